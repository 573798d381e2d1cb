/*
 * Keeps a launch count and first-launch time in the private app_rater preferences, which
 * app_launched updates on each launch until dont_show_again is set. Once both thresholds are met
 * and the context is an Activity, showRateDialog prompts. Its buttons either end the prompts for
 * good or reset the count and clock. openStore tries a market: uri first.
 */
package com.zensania.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.zensania.R

/**
 * Asks for a store rating once the app has been opened often enough over a few days. "Rate us"
 * opens the store page and "No, thanks" stop the prompt for good; "Not now" starts the count
 * again.
 */
object AppRater {
    private const val PREFS = "app_rater"
    private const val LAUNCHES_UNTIL_PROMPT = 7
    private const val DAYS_UNTIL_PROMPT = 3
    private const val DAY_MS = 24 * 60 * 60 * 1000L

    /** Counts a launch and shows the prompt when its time has come. */
    fun app_launched(context: Context) {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        if (prefs.getBoolean("dont_show_again", false)) return
        val launches = prefs.getInt("launch_count", 0) + 1
        // A stored 0 means no launch was recorded yet, so this launch's time becomes the start;
        // later launches keep it.
        val firstLaunch = prefs.getLong("first_launch", 0L).takeIf { it > 0 } ?: System.currentTimeMillis()
        prefs.edit().putInt("launch_count", launches).putLong("first_launch", firstLaunch).apply()
        // Example: the 7th launch on day 4 prompts, but the 7th launch on day 1 waits for a launch
        // after day 3. A non-Activity context only counts.
        if (launches >= LAUNCHES_UNTIL_PROMPT &&
            System.currentTimeMillis() >= firstLaunch + DAYS_UNTIL_PROMPT * DAY_MS && context is Activity
        ) {
            showRateDialog(context)
        }
    }

    internal fun showRateDialog(activity: Activity) {
        // A finishing activity cannot host a dialog, so the prompt is skipped and the counts stay.
        if (activity.isFinishing) return
        val prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        AlertDialog.Builder(activity)
            .setTitle(activity.getString(R.string.rate_Us))
            .setMessage(activity.getString(R.string.we_hope_you_love_our_App_please_rate_us))
            .setPositiveButton(activity.getString(R.string.rate_Us)) { dialog, _ ->
                prefs.edit().putBoolean("dont_show_again", true).apply()
                openStore(activity)
                dialog.dismiss()
            }
            .setNeutralButton(activity.getString(R.string.not_now)) { dialog, _ ->
                prefs.edit().putInt("launch_count", 0).putLong("first_launch", System.currentTimeMillis()).apply()
                dialog.dismiss()
            }
            .setNegativeButton(activity.getString(R.string.no_thanks)) { dialog, _ ->
                prefs.edit().putBoolean("dont_show_again", true).apply()
                dialog.dismiss()
            }
            .show()
    }

    private fun openStore(activity: Activity) {
        try {
            // If no app handles market: uris, the web store page is tried; if that fails too,
            // nothing opens.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
        } catch (e: ActivityNotFoundException) {
            try {
                activity.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName))
                )
            } catch (e: ActivityNotFoundException) {
            }
        }
    }
}
