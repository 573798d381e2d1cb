/*
 * Checks the children's-ages screen opened from the Account tab: submitting with nothing picked,
 * picking two ages and saving, and reopening. After the save it compares the stub's user record
 * with the AGE_OBJECT model stored locally. It then reads each chip's highlight by comparing its
 * background colour with colorAccent.
 */
package com.zensania.activities

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.zensania.R
import com.zensania.api.models.AgesModel
import com.zensania.start.Host
import com.zensania.stub.BackendStub
import com.zensania.utils.PrefsManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Children's ages from the Account tab: pick, save (POST user/ages) and read back. */
@RunWith(RobolectricTestRunner::class)
class EditAgesTest {
    @After
    fun tearDown() = Host.shutdown()

    private fun open() = Host.launch<EditAgesActivity>(Intent(Host.app, EditAgesActivity::class.java).putExtra("accountSection", true))

    /**
     * A chip counts as selected when its background is a plain colour equal to colorAccent;
     * another drawable type fails the cast.
     */
    private fun selected(screen: Activity, chip: Int) =
        (screen.findViewById<View>(chip).background as ColorDrawable).color == ContextCompat.getColor(screen, R.color.colorAccent)

    @Test
    fun chosenAgesAreSavedAndShownAgain() {
        Host.boot("token-incomplete")
        val ages = open()
        ages.findViewById<View>(R.id.txtSubmit).performClick()
        // With no chip picked, submitting only shows the please-select-age toast.
        assertEquals(ages.getString(R.string.please_select_age), ShadowToast.getTextOfLatestToast())

        ages.findViewById<View>(R.id.txtOne).performClick()
        ages.findViewById<View>(R.id.txtSeven).performClick()
        ages.findViewById<View>(R.id.txtSubmit).performClick()
        Host.settle()
        assertEquals(Activity.RESULT_OK, shadowOf(ages).resultCode)
        val user = BackendStub.store().list("users").map { it.asJsonObject }.single { it.get("token")?.asString == "token-incomplete" }
        // Chips One and Seven reach the backend as 2 and 8, while the stored model marks the
        // entries with age "1" and "7" as selected.
        assertEquals(listOf(2, 8), user.getAsJsonArray("ages").map { it.asInt })
        assertEquals(listOf("1", "7"), PrefsManager.get(Host.app).getObject("AGE_OBJECT", AgesModel::class.java)!!.mAges.filter { it.selected }.map { it.age })

        val again = open()
        // Reopening reads the saved selection back: One and Seven are highlighted, Two is not.
        assertEquals(listOf(true, false, true), listOf(R.id.txtOne, R.id.txtTwo, R.id.txtSeven).map { selected(again, it) })
    }
}
