package com.zensania.activities

import android.app.Dialog
import android.content.Intent
import android.widget.TextView
import com.zensania.api.Retrofit
import com.zensania.start.Host
import com.zensania.utils.PrefsManager
import org.robolectric.shadows.ShadowDialog

/** Opens an experience's details as a home or list card does (ListAdapter): the item saved under PREF_EVENT_DETAILS, the card's extras. */
fun openDetailsFromCard(id: Int): EventDetailsActivity {
    PrefsManager.get(Host.app).save("PREF_EVENT_DETAILS", Retrofit.api.userDetails(id.toString()).execute().body())
    return Host.launch(Intent(Host.app, EventDetailsActivity::class.java).putExtra("mode", "").putExtra("offer_deal_date", "")
            .putExtra("curatedName", "Top picks").putExtra("list", "list"))
}

/** The message of the dialog now showing, or null. */
fun shownDialogMessage(): String? = ShadowDialog.getLatestDialog()?.takeIf(Dialog::isShowing)
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString()
