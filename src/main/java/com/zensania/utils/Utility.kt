package com.zensania.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.text.Spanned
import android.util.Base64
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.CookieManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.text.HtmlCompat

import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.google.gson.JsonObject
import com.zensania.MyApplication
import com.zensania.api.ApiConstants
import com.zensania.api.Retrofit
import com.zensania.api.RetrofitBlogs
import com.zensania.api.models.Area
import com.zensania.api.models.EmailVerificationRequest
import com.zensania.api.models.SentEmailResponse
import com.zensania.api.models.ShareLoginLogRequest
import com.zensania.api.models.User
import com.zensania.api.models.Value
import com.zensania.api.models.tv.ClsUpvoteResponse
import com.zensania.interface_.AlertDialogClickListener
import com.zensania.models.NotificationSession
import com.zensania.models.SessionDetail

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.io.IOException
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The app's shared helpers: the API environment and session, dates, number formats, keyboard,
 * dialogs and small view helpers.
 */
class Utility {

    /**
     * Orders date strings of one pattern by the dates they stand for; strings that do not parse
     * come after those that do, in text order.
     */
    class StringDateComparator(pattern: String) : Comparator<String> {
        private val format = SimpleDateFormat(pattern, Locale.ENGLISH)

        override fun compare(first: String, second: String): Int {
            val firstDate = runCatching { format.parse(first) }.getOrNull()
            val secondDate = runCatching { format.parse(second) }.getOrNull()
            return when {
                firstDate != null && secondDate != null -> firstDate.compareTo(secondDate)
                firstDate != null -> -1
                secondDate != null -> 1
                else -> first.compareTo(second)
            }
        }
    }

    companion object {
        const val FROM_BOOKING_LIST = "FROM_BOOKING_LIST"
        /** How often a failed geocoder lookup is tried again. */
        const val RECURSIVE_COUNT_MAX = 3
        const val REQUEST_CODE_SIGN_IN = 501
        const val REQUEST_CODE_AGE = 502
        const val REQUEST_CODE_LOCATION = 503
        const val REQUEST_CODE_PROFILE = 504

        /** The date shown when no pattern is given, e.g. "Fri, Mar 8, 2024". */
        private const val DISPLAY_DATE = Constants.DATE_EEE_MMM_d_yyyy
        private const val PRODUCTION = "production"

        private var requestQueue: RequestQueue? = null

        /** The app's one Volley queue, built on first use and kept for the process. */
        fun requestQueue(context: Context): RequestQueue =
            requestQueue ?: Volley.newRequestQueue(context.applicationContext).also { requestQueue = it }

        /** The API base URL of each release mode, as the API switch screen lists them. */
        private val API_URLS = mapOf(
            PRODUCTION to "https://api.service.example/api/3.0/",
            "staging" to "https://beta-api2.service.example/api/3.0/",
            "developing" to "https://dev.service.example/api/3.0/",
            "production2" to "https://api2.service.example/api/3.0/"
        )
        /** The blog's API; no other blog host is named for any mode. */
        private const val BLOG_API_URL = "https://blog.example/wp-json/wp/v2/"
        private const val BLOG_WEB_URL = "https://blog.example/blog-webview?id="

        /** What logOut removes: the signed-in user's token, profile and data. */
        private val SESSION_KEYS = listOf(
            "PREF_API_TOKEN", "PREF_PROFILE", "socialuser", "homesocialuser", "facebookLogin",
            "is_qrcode_redeemer", "PREF_WALLET_AMT", "PREF_WALLET_CURRENCY", "wishlist", "bookmarkList",
            "PREF_LAST_BOOKING"
        )

        /** Sessions after which MainActivity offers to turn notifications on. */
        private val NOTIFICATION_SESSION_TARGETS = listOf(3, 5, 10)

        // ---- API environment and session

        /**
         * Points the API client at mode's base URL: "production", "staging", "developing" or
         * "production2"; any other mode gets production's.
         */
        fun setApiURL(context: Context, mode: String) {
            Retrofit.baseUrl = API_URLS[mode] ?: API_URLS.getValue(PRODUCTION)
        }

        /**
         * Points the blog client at the blog API, which has one host for every mode.
         */
        fun setApiURLOnlyForBlogs(activity: Activity, mode: String) {
            RetrofitBlogs.baseUrl = BLOG_API_URL
        }

        /**
         * Points the API client at the stored release mode (production when none is stored).
         */
        fun setAPIClient(activity: Activity) {
            setApiURL(activity, PrefsManager.get(activity).getString("PREF_RELEASE", PRODUCTION) ?: PRODUCTION)
        }

        /**
         * Ends the session, on the server too (custom_logout/ with the signed-in token and email; its
         * answer is not waited for), and starts the app again at its launcher screen (the splash) in
         * a new task. A mode (from the API switch screen) is stored as the release mode first; null
         * keeps the stored one.
         */
        fun logOut(activity: Activity, mode: String?) {
            val prefs = PrefsManager.get(activity)
            val token = prefs.getString("PREF_API_TOKEN", "")
            if (!isValueNull(token)) {
                val email = prefs.getObject("PREF_PROFILE", User::class.java)?.email ?: ""
                Retrofit.api.logOut("Bearer $token", EmailVerificationRequest(email)).enqueue(object : Callback<SentEmailResponse> {
                    override fun onResponse(call: Call<SentEmailResponse>, response: Response<SentEmailResponse>) {}

                    override fun onFailure(call: Call<SentEmailResponse>, t: Throwable) {}
                })
            }
            SESSION_KEYS.forEach { prefs.remove(it) }
            if (mode != null) {
                prefs.save("PREF_RELEASE", mode)
                setApiURL(activity, mode)
            }
            // The launch intent opens the launcher screen, SplashActivity.
            val restart = activity.packageManager.getLaunchIntentForPackage(activity.packageName) ?: return
            activity.startActivity(restart.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }

        /**
         * Sends a login attempt's outcome ("success" or "failure") with its details to the server's
         * log; the answer is not used.
         */
        fun callLoginLogsWebservice(userId: Int, email: String, status: String, details: JsonObject) {
            val request = ShareLoginLogRequest(user_id = userId, email = email, status = status, data = details)
            Retrofit.api.shareLoginLogs(request).enqueue(object : Callback<ClsUpvoteResponse> {
                override fun onResponse(call: Call<ClsUpvoteResponse>, response: Response<ClsUpvoteResponse>) {}

                override fun onFailure(call: Call<ClsUpvoteResponse>, t: Throwable) {}
            })
        }

        /**
         * The "message" of a failed response's JSON body, or null when it has none.
         */
        fun checkResponse(response: Response<*>): String? = try {
            val body = response.errorBody()?.string()
            if (body.isNullOrBlank()) null else JSONObject(body).optString("message").takeIf { it.isNotBlank() }
        } catch (e: JSONException) {
            null
        } catch (e: IOException) {
            null
        }

        /**
         * The URL of a booking's ticket file: the tickets host of production for the production
         * mode, the other one for every other mode.
         */
        fun getDownloadURL(activity: Activity, bookingId: String, ticketUrl: String): String {
            val host = if (PrefsManager.get(activity).getString("PREF_RELEASE", "") == PRODUCTION)
                "https://api.tickets.example" else "https://api2.tickets.example"
            return ApiConstants.backend("$host/api/3.0/bookings/$bookingId/${getLastBitFromUrl(ticketUrl)}/")
        }

        /**
         * The web site that share links point at, ending in "/": the live site for the production
         * mode, the staging site otherwise, with the Egypt section when Egypt is the country.
         */
        fun getUrl(context: Context): String {
            val site = if (PrefsManager.get(context).getString("PREF_RELEASE", PRODUCTION).equals(PRODUCTION, true))
                "https://www.app.example/" else "http://staging.app.example/"
            return ApiConstants.backend(if (getCountryCode(context) == "eg") site + "eg/" else site)
        }

        /** The blog's web page of a post, to be followed by the post's id. */
        fun getBlogWebUrl(context: Context): String = ApiConstants.backend(BLOG_WEB_URL)

        /** The last path segment of url, e.g. "ticket.pdf" for ".../tickets/ticket.pdf". */
        fun getLastBitFromUrl(url: String): String = url.trimEnd('/').substringAfterLast('/')

        fun getCountryCode(context: Context): String =
            PrefsManager.get(context).getString("PREF_COUNTRY_CODE", "ae") ?: "ae"

        /**
         * Counts an app session towards the notification prompt that MainActivity shows, starting
         * the count on first use.
         */
        fun calculateSessions(context: Context) {
            val prefs = PrefsManager.get(context)
            val sessions = prefs.getObject("PREF_NOTIFICATION_SESSIONS", NotificationSession::class.java)
                ?: NotificationSession(sessionDetail = NOTIFICATION_SESSION_TARGETS.map { SessionDetail(targetTotalSessions = it) }.toMutableList())
            sessions.totalSessions = sessions.totalSessions + 1
            prefs.save("PREF_NOTIFICATION_SESSIONS", sessions)
        }

        /** Offers to rate the app in the store. */
        fun openReviewFlow(activity: Activity) {
            AppRater.showRateDialog(activity)
        }

        /** Empties the app's cache folder. */
        fun deleteCache() {
            MyApplication.appContext?.cacheDir?.listFiles()?.forEach { it.deleteRecursively() }
        }

        fun clearCookies(context: Context) {
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
        }

        // ---- values and text

        /** True for null, a blank text and the text "null". */
        fun isValueNull(value: Any?): Boolean {
            val text = value?.toString()?.trim() ?: return true
            return text.isEmpty() || text.equals("null", true)
        }

        fun isValidEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()

        fun fromHtml(html: String?): Spanned = HtmlCompat.fromHtml(html ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)

        /** An amount with grouping and at most two decimals: 1234.5 gives "1,234.5". */
        fun currencyFormat(amount: Number): String =
            DecimalFormat("#,##0.##", DecimalFormatSymbols(Locale.ENGLISH)).format(amount)

        /** An amount with grouping and two decimals: 1234.5 gives "1,234.50". */
        fun currencyDecimalFormat(amount: Number): String =
            DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale.ENGLISH)).format(amount)

        fun countFormat(count: Number?): Int = count?.toInt() ?: 0

        /** Two digits, e.g. 5 gives "05" (the seconds of a video time). */
        fun numberFormatter(number: Int): String = String.format(Locale.ENGLISH, "%02d", number)

        /**
         * The cashback of a header's selection: each selected value with active cashback adds
         * selection × cashback_amount. -1.0 when no value has active cashback.
         */
        fun calculateTotalCashBack(priceList: List<Value>): Double {
            var total = -1.0
            for (value in priceList) {
                if (value.is_cashback_active != true) continue
                if (total == -1.0) total = 0.0
                total += value.selection * (value.cashback_amount ?: 0.0)
            }
            return total
        }

        /** The ids of the selected blog categories, joined with commas. */
        fun getSelectedCategories(categories: List<Area>): String =
            categories.filter { it.select }.mapNotNull { it.id }.joinToString(",")

        // ---- dates

        fun getFormattedDate(date: Date, pattern: String = DISPLAY_DATE): String =
            SimpleDateFormat(pattern, Locale.ENGLISH).format(date)

        /**
         * The display form of a date written in pattern; throws ParseException when it is not.
         */
        fun getFormattedDate(date: String, pattern: String): String =
            getFormattedDate(getFormattedStringToDate(date, pattern))

        /** Throws ParseException when date is not written in pattern. */
        fun getFormattedStringToDate(date: String, pattern: String): Date =
            SimpleDateFormat(pattern, Locale.ENGLISH).parse(date)!!

        /** Now, cut to what pattern shows (e.g. to the minute). */
        fun getCurrentDate(pattern: String): Date = getFormattedStringToDate(getFormattedDate(Date(), pattern), pattern)

        /** date rewritten from inPattern to outPattern and read back, e.g. without its time. */
        fun getOneDateToOther(date: String, inPattern: String, outPattern: String): Date =
            getFormattedStringToDate(getOneDateStringToOther(date, inPattern, outPattern), outPattern)

        /** date rewritten from inPattern to outPattern; throws ParseException when it does not parse. */
        fun getOneDateStringToOther(date: String, inPattern: String, outPattern: String): String =
            getFormattedDate(getFormattedStringToDate(date, inPattern), outPattern)

        /** Like getOneDateStringToOther, but "" when date is missing or does not parse. */
        fun changeDateFormat(inPattern: String, outPattern: String, date: String?): String =
            if (date == null) "" else runCatching { getOneDateStringToOther(date, inPattern, outPattern) }.getOrDefault("")

        /** An API date ("yyyy-MM-dd'T'HH:mm:ss", anything after it ignored). */
        fun convertStringToDate(date: String): Date =
            getFormattedStringToDate(date, Constants.DATETIME_yyyy_MM_dd_T_HH_mm_ss)

        /** -1, 0 or 1 as first's day comes before, on or after second's day; times are ignored. */
        fun compareTwoDates(first: Date, second: Date): Int {
            val format = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
            return Integer.signum(format.format(first).compareTo(format.format(second)))
        }

        /**
         * The last day that a listing starting at start shows: one month later, or end if that
         * comes first.
         */
        fun getExpectedEndDate(start: Date, end: Date): Date {
            val calendar = Calendar.getInstance()
            calendar.time = start
            calendar.add(Calendar.MONTH, 1)
            return if (calendar.time.before(end)) calendar.time else end
        }

        /** date's day at the time of day written in pattern, e.g. "02:30 PM" with "hh:mm a". */
        fun addTimeInDate(date: Date, time: String, pattern: String): Date {
            val timeOfDay = Calendar.getInstance()
            timeOfDay.time = getFormattedStringToDate(time.trim(), pattern)
            val calendar = Calendar.getInstance()
            calendar.time = date
            calendar.set(Calendar.HOUR_OF_DAY, timeOfDay.get(Calendar.HOUR_OF_DAY))
            calendar.set(Calendar.MINUTE, timeOfDay.get(Calendar.MINUTE))
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            return calendar.time
        }

        fun getDefaultLocaleLanguage(): String = Locale.getDefault().language

        // ---- device

        fun isCameraAvailable(context: Context): Boolean =
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)

        fun isPhoneCallAvailable(context: Context): Boolean =
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)

        fun isAppInstalled(context: Context, packageName: String): Boolean = try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

        /** A file path for a picked image's uri (a copy in the cache for content uris). */
        fun getPathFromUri(context: Context, uri: Uri): String? = ImageUtils.getImagePathFromGalleryMultiple(context, uri)

        // ---- keyboard

        fun closeKeyBoard(activity: Activity, view: View) = hideKeyboard(activity, view)

        fun closeKeyboardForDialog(activity: Activity, view: View) = hideKeyboard(activity, view)

        fun showKeyboard(context: Context, view: View) = openKeyboard(context, view)

        fun showKeyboardForDialog(activity: Activity, view: View) = openKeyboard(activity, view)

        private fun hideKeyboard(context: Context, view: View) {
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }

        private fun openKeyboard(context: Context, view: View) {
            view.requestFocus()
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }

        // ---- dialogs and views

        /**
         * Shows a dialog that only its buttons close; they report to listener with requestCode.
         * There is no negative button when negativeText is null.
         */
        fun showAlertDialog(
            activity: Activity,
            title: String?,
            message: String?,
            positiveText: String,
            negativeText: String?,
            listener: AlertDialogClickListener?,
            requestCode: Int
        ): AlertDialog? {
            if (activity.isFinishing) return null
            val builder = AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(positiveText) { dialog, _ ->
                    if (listener != null) listener.onPositiveClick(dialog, requestCode) else dialog.dismiss()
                }
            if (!title.isNullOrEmpty()) builder.setTitle(title)
            if (negativeText != null) builder.setNegativeButton(negativeText) { dialog, _ ->
                if (listener != null) listener.onNegativeClick(dialog, requestCode) else dialog.dismiss()
            }
            return builder.show()
        }

        /** Explains a price type (small_text_type) in a bubble below view. */
        fun showTooltip(context: Context, view: View, text: String?) = showBubble(context, view, text)

        /** Explains a price header (its description) in a bubble below view. */
        fun showTooltipForHeader(context: Context, view: View, text: String?) = showBubble(context, view, text)

        private fun showBubble(context: Context, anchor: View, text: String?) {
            if (isValueNull(text)) return
            val padding = (8 * context.resources.displayMetrics.density).toInt()
            val bubble = TextView(context)
            bubble.text = fromHtml(text)
            bubble.setTextColor(Color.WHITE)
            bubble.setBackgroundColor(Color.DKGRAY)
            bubble.setPadding(padding, padding, padding, padding)
            val popup = PopupWindow(bubble, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            popup.isOutsideTouchable = true
            popup.showAsDropDown(anchor)
        }

        /** Shows text struck through, as a price before its discount. */
        fun setStrikeText(textView: TextView, text: String) {
            textView.text = text
            textView.paintFlags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        /** Shows a Base64 image (a "data:...;base64," prefix allowed) in imageView. */
        fun loadBase64Image(context: Context?, base64: String, imageView: ImageView) {
            try {
                val bytes = Base64.decode(base64.substringAfter("base64,"), Base64.DEFAULT)
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.let { imageView.setImageBitmap(it) }
            } catch (e: IllegalArgumentException) {
            }
        }
    }
}
