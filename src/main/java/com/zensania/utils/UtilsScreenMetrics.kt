/*
 * Reads the default display's pixel size once at construction and keeps it for the height and
 * width getters; it also offers a URL syntax check and a registration prompt dialog that cannot be
 * cancelled. The constructor needs a Context that can supply a WindowManager. The dialog also
 * needs that context to be an Activity, because one of its buttons launches LocationActivity for a
 * result.
 */
package com.zensania.utils

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.util.DisplayMetrics
import android.view.WindowManager
import com.zensania.R
import com.zensania.activities.LocationActivity
import java.net.URL

/**
 * Used For Utility Purpose
 */
class UtilsScreenMetrics
/**
 * used Constructor to get object of class  with context
 *
 * @param mcontext send context
 */
(mcontext: Context) {
    // Filled by getdisplayheightWidth. If no WindowManager is returned, the metrics stay at their
    // zero defaults, so both getters then report 0.
    var displaymetrics: DisplayMetrics? = null
    private var screen_heigh: Int = 0
    private var screen_widt: Int = 0
    private var wm: WindowManager? = null
    var mcontext: Context? = mcontext

    val DIALOG_ID = 0

    init {
        getdisplayheightWidth(mcontext)
    }

    //check is url
    fun isURL(url: String): Boolean {
        try {
            URL(url)
        } catch (me: Exception) {
            return false
        }

        return true
    }


    /**
     * Get the dimensions of the current display
     *
     * @param context
     * Application's context
     */
    fun getdisplayheightWidth(context: Context) {
        wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        displaymetrics = DisplayMetrics()
        wm?.defaultDisplay?.getMetrics(displaymetrics)
        screen_heigh = displaymetrics!!.heightPixels
        screen_widt = displaymetrics!!.widthPixels
    }


    fun getScreenHeight(): Int {
        return screen_heigh
    }

    fun getScreenWidth(): Int {
        return screen_widt
    }


    /**
     * Creates the registration prompt dialog
     *
     * @return dialogue object, or null when the id is not [DIALOG_ID]
     */
    fun onCreateDialog(id: Int): Dialog? {
        var dialog: Dialog? = null
        val builder: AlertDialog.Builder
        when (id) {

            DIALOG_ID -> {
                builder = AlertDialog.Builder(mcontext)
                builder.setTitle(Utility.fromHtml("<b>" + mcontext?.getString(R.string.dialogue_title) + "</b>"))
                    .setMessage(mcontext!!.getResources().getString(R.string.dialogue_desc))
                    .setCancelable(false)
                    .setPositiveButton(mcontext?.getString(R.string.i_ll_register_later)) { dialog, id ->
                        (mcontext!! as Activity).startActivityForResult(
                            Intent(
                                mcontext,
                                LocationActivity::class.java
                            ), 4000
                        )
                    }
                    .setNegativeButton(mcontext?.getString(R.string.i_want_to_register)) { dialog, id ->
                        dialog.cancel()
                    }
                dialog = builder.create()
                return dialog
            }
            else -> {
            }
        }
        // Any id other than DIALOG_ID (0) gets no dialog.
        return null
    }

}
