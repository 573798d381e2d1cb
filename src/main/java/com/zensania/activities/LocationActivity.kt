/*
 * Asks the user to pick either a home address or a neighborhood. The choice is written to
 * PrefsManager and to the stored "socialuser" object, then LocationAddressActivity opens with
 * request code 4000. If that screen returns OK with a non-empty "name", sign-up flags are saved
 * and EditAgesActivity opens. When this activity was started with "log" true, the age screen is
 * opened for a result. Its OK then finishes this screen with RESULT_OK, so the result is passed
 * back up the chain.
 */
package com.zensania.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.zensania.MyApplication
import com.zensania.api.FirebaseAnalyticsCustoms
import com.zensania.api.models.Home
import com.zensania.api.models.User
import com.zensania.utils.NetworkManager
import com.zensania.utils.PrefsManager
import com.zensania.utils.Utility

class LocationActivity : Activity(), View.OnClickListener {
    private lateinit var network: NetworkManager
    lateinit var mFirebaseAnalyticsCustoms: FirebaseAnalyticsCustoms

    override fun onClick(v: View?) {
        when (v?.id) {
            com.zensania.R.id.action_bar_iv_left -> {
                onBackPressed()
            }
            com.zensania.R.id.txtHomeAddress -> {
                // The home choice resets the stored coordinates to the string "0.0" and clears the
                // area-mark flag before the address screen runs.
                PrefsManager.get(this).save("addresslat", "0.0")
                PrefsManager.get(this).save("addresslong", "0.0")
                PrefsManager.get(this).save("isAreaMark", false)
                PrefsManager.get(this).save("address_type", "HOME")
                val user = PrefsManager.get(this).getObject("socialuser", User::class.java)
                // With no stored user, only the preferences change. Otherwise the user's home is
                // replaced by a fresh Home whose only set field is address_type, so any earlier
                // home details on the user are dropped.
                if (user != null) {
                    val home = Home()
                    home.address_type = "HOME"
                    PrefsManager.get(this).save("homesocialuser", home)
                    user.home = home
                    PrefsManager.get(this).save("socialuser", user)
                }

                // 4000 is the request code that onActivityResult checks.
                startActivityForResult(
                    Intent(this, LocationAddressActivity::class.java)
                        .putExtra("isAreaMark", false),
                    4000
                )
            }
            com.zensania.R.id.txtNeighborhood -> {
                PrefsManager.get(this).save("isAreaMark", true)
                PrefsManager.get(this).save("address_type", "CURRENT")
                val lat = PrefsManager.get(this).getString("addresslat", "0.0")
                val longitude = PrefsManager.get(this).getString("addresslong", "0.0")
                // Both keys are removed only when both still hold "0.0", the values the home
                // branch writes. A pair such as "0.0" and "12.5" is left alone.
                if (lat == "0.0" && longitude == "0.0") {
                    PrefsManager.get(this).remove("addresslat")
                    PrefsManager.get(this).remove("addresslong")
                }
                val user = PrefsManager.get(this).getObject("socialuser", User::class.java)
                if (user != null) {
                    val home = Home()
                    home.address_type = "CURRENT"
                    PrefsManager.get(this).save("homesocialuser", home)
                    user.home = home
                    PrefsManager.get(this).save("socialuser", user)
                }

                startActivityForResult(
                    Intent(this, LocationAddressActivity::class.java)
                        .putExtra("isAreaMark", true).putExtra("log", intent.getBooleanExtra("log", false)),
                    4000
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 4000 && resultCode == Activity.RESULT_OK) {
            // A result with a missing or empty "name" is ignored. On success, address_type is set
            // back to "HOME" whichever option the user picked.
            if (data != null && data.hasExtra("name") && !data.getStringExtra("name").isNullOrEmpty()) {
                PrefsManager.get(this).save("address_type", "HOME")
                PrefsManager.get(this).save("main", true)
                PrefsManager.get(this).save("newSignUp", true)
                // With "log", the age screen is awaited so its OK can finish this one. Otherwise
                // it is started plainly and this activity stays open beneath it.
                if (intent.hasExtra("log") && intent.getBooleanExtra("log", false)) {
                    startActivityForResult(
                        Intent(this, EditAgesActivity::class.java).putExtra(
                            "log",
                            intent.getBooleanExtra("log", false)
                        ), Utility.REQUEST_CODE_AGE
                    )
                } else {
                    startActivity(Intent(this, EditAgesActivity::class.java))
                }
            }
        } else if (requestCode == Utility.REQUEST_CODE_AGE && resultCode == Activity.RESULT_OK) {
            // Sends RESULT_OK with an empty intent to whatever started this activity for a result.
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mFirebaseAnalyticsCustoms = FirebaseAnalyticsCustoms(this)
        mFirebaseAnalyticsCustoms.logCurrentEvent(null, 6)
        setContentView(R.layout.activity_location_setting)
        initControls()
    }

    private fun initControls() {
        // The toolbar is given a white background and a gray title. The back arrow's click is
        // handled in onClick through action_bar_iv_left.
        network = NetworkManager(this)
        val toolbar: Toolbar = findViewById(R.id.action_bar_tb)
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite))
        findViewById<ImageView>(R.id.action_bar_iv_left).setImageResource(R.drawable.ic_arrow_back)
        findViewById<AppCompatTextView>(R.id.action_bar_tv_title).text =
            getString(R.string.location_settings)
        findViewById<AppCompatTextView>(R.id.action_bar_tv_title).setTextColor(
            ContextCompat.getColor(this@LocationActivity, R.color.gray_484848)
        )

        addListener()
    }

    /**
     * Runs on every resume, including each return from the address or age screen, so the screen
     * view is tracked each time.
     */
    override fun onResume() {
        super.onResume()
        (application as MyApplication).trackScreenView(this, "/user/location")
    }

    private fun addListener() {
        findViewById<AppCompatTextView>(R.id.action_bar_tv_title).setOnClickListener(this)
        findViewById<ImageView>(R.id.action_bar_iv_left).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.txtHomeAddress).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.txtNeighborhood).setOnClickListener(this)
    }
}
