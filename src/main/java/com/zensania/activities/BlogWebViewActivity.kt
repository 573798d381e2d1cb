/*
 * Shows a web page in a WebView configured from intent extras, offers a share button on blog
 * detail pages and intercepts booking callback URLs. initControls reads the extras into fields,
 * logs analytics for a few fixed titles, clears WebView state and loads link. The inner
 * CustomWebViewClient hides the progress overlay when a page finishes and sends URLs containing
 * booking-status-android through identifyURL, which finishes with RESULT_OK once a booking_id is
 * found. Back navigation asks for confirmation on the booking page and restarts MainActivity when
 * opened with the branch extra, while shareBlog builds a Branch link from the stored blog fields.
 */
package com.zensania.activities

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.annotation.RequiresApi

import com.google.gson.GsonBuilder
import com.zensania.MyApplication
import com.zensania.R
import com.zensania.api.FirebaseAnalyticsCustoms
import com.zensania.api.models.ClsBlogResponseItem
import com.zensania.api.models.User
import com.zensania.interface_.AlertDialogClickListener
import com.zensania.utils.PrefsManager
import com.zensania.utils.Utility

import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.ContentMetadata
import io.branch.referral.util.LinkProperties

import java.net.URISyntaxException
import java.util.Calendar

import kotlinx.android.synthetic.main.activity_webview.*
import timber.log.Timber

class BlogWebViewActivity : BaseActivity(), AlertDialogClickListener {
    /**
     * Request code given to the cancel-payment dialog so onPositiveClick can tell it apart and
     * finish only for that dialog.
     */
    private val DIALOG_BACK = 2001
    var user_id: String? = null
    var title: String? = null
    var link: String? = null
    var id: Int = 0
    private var blogTitle: String? = null
    var description: String? = null
    private var imageUrl: String? = null
    private var blogCategory: String? = null
    private var blogUrl: String? = null
    private var blogViewdFrom: String? = null
    /**
     * Set from the branch extra; makes back navigation start MainActivity in a new, cleared task
     * instead of just finishing.
     */
    private var fromBranch = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initControls()
    }

    private fun initControls() {
        val customWebViewClient: WebViewClient = CustomWebViewClient()
        // Reads the stored profile; user_id stays null when no profile is saved.
        val objUser = PrefsManager.get(this).getObject("PREF_PROFILE", User::class.java)
        if (objUser != null)
            user_id = objUser.id?.toString()
        // The layout must be set before any synthetic view such as imageViewShare or webView is
        // touched below.
        setContentView(R.layout.activity_webview)
        // The overlay stays visible until CustomWebViewClient.onPageFinished hides it.
        progress(true)
        if (intent.hasExtra("title")) {
            title = intent.getStringExtra("title")
            // Only the blog detail title shows the share button; without a title extra the button
            // keeps its layout default.
            if (title == this.getString(R.string.blog_detail))
                imageViewShare.visibility = View.VISIBLE
            else
                imageViewShare.visibility = View.GONE
        }
        if (intent.hasExtra("link")) {
            link = intent.getStringExtra("link")
        }
        if (intent.hasExtra("blog_title")) {
            blogTitle = intent.getStringExtra("blog_title")
        }
        if (intent.hasExtra("description")) {
            description = intent.getStringExtra("description")
        }
        if (intent.hasExtra("image_url")) {
            imageUrl = intent.getStringExtra("image_url")
        }
        // An id extra overrides any link extra: the URL becomes the result of
        // Utility.getBlogWebUrl with the id appended, so id 42 appends the text 42.
        if (intent.hasExtra("id")) {
            id = intent.getIntExtra("id", 0)
            link = Utility.getBlogWebUrl(this) + this.id
        }
        if (intent.hasExtra("branch")) {
            fromBranch = intent.getBooleanExtra("branch", false)
        }
        imageViewShare.setOnClickListener {
            shareBlog(this)
        }
        // Runs after title is read, because addFireBaseEvents chooses the event by title.
        addFireBaseEvents()
        // Without the blogViewedFrom extra the source is recorded as Deep Link.
        if (intent.hasExtra("blogViewedFrom")) blogViewdFrom =
            intent.extras!!.getString("blogViewedFrom") else blogViewdFrom = "Deep Link"
        action_bar_tv_title.text = title
        action_bar_tv_right.visibility = View.GONE
        action_bar_iv_left.setOnClickListener { onBack() }

        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = customWebViewClient
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // Cache and history are cleared and Utility.clearCookies is called before the load, so
        // each visit starts without WebView state left from earlier pages.
        webView.clearCache(true)
        webView.clearHistory()
        Utility.clearCookies(this)
        // A null link loads an empty string.
        webView.loadUrl(link ?: "")
        Timber.e("Website URL $link")
        // Returning true consumes the touch, so while the progress bar shows on the booking page
        // the page gets no input; otherwise the activity's onTouchEvent result decides.
        webView.setOnTouchListener { _, event ->
            (progressBar.visibility == View.VISIBLE && title == getString(R.string.booking)) || super.onTouchEvent(
                event
            )
        }
        if (intent.hasExtra("blogCategory")) {
            blogCategory = intent.extras!!.getString("blogCategory")
        }
        if (intent.hasExtra("blogUrl")) {
            blogUrl = intent.extras!!.getString("blogUrl")
        }
    }

    /**
     * Add firebase analytics for the opened page
     */
    private fun addFireBaseEvents() {
        val firebaseAnalyticsCustoms = FirebaseAnalyticsCustoms(this)
        // Titles are compared literally, so a translated or differently cased title logs nothing;
        // each branch passes a fixed event number to logCurrentEvent, and all but Our Story also
        // record a screen path through MyApplication.
        if (title != null && title == "Privacy Policy") {
            firebaseAnalyticsCustoms.logCurrentEvent(null, 1)
            (application as MyApplication).trackScreenView(
                this,
                "/user/privacyPolicy"
            )
        } else if (title != null && title == "Terms & conditions") {
            firebaseAnalyticsCustoms.logCurrentEvent(
                null,
                2
            )
            (application as MyApplication).trackScreenView(
                this,
                "/user/termsAndConditions"
            )
        } else if (title != null && title == "Our Story") {
            firebaseAnalyticsCustoms.logCurrentEvent(null, 13)
        } else if (title != null && title == "Support") {
            firebaseAnalyticsCustoms.logCurrentEvent(null, 14)
            (application as MyApplication).trackScreenView(
                this,
                "/user/support"
            )
        }
    }

    /**
     * Handle booking callback url
     *
     * @param url URL
     */
    private fun identifyURL(url: String?, request: WebResourceRequest?) {
        // A non-empty url string takes priority over the request; with neither, showAlertMessage
        // gets an empty message and shows the generic error.
        if (!Utility.isValueNull(url))
            checkResponseURL(url!!)
        else if (request != null)
            checkResponse(request)
        else
            showAlertMessage("")
    }

    /**
     * check response url get booking id
     */
    private fun checkResponse(mRequest: WebResourceRequest) {
        val mUri = mRequest.url
        if (mUri == null) {
            showAlertMessage("")
            return
        }
        val url = mUri.toString()
        // booking_id is read with Uri.getQueryParameter, so the value arrives decoded; a status
        // URL without it shows booking_id_not_receive and stays on the page, while any other URL
        // is loaded in the same WebView.
        if (url.contains("booking-status-android")) {
            val bookingId = mRequest.url.getQueryParameter("booking_id")
            if (bookingId != null) {
                manageCallback(bookingId)
            } else {
                showAlertMessage(getString(R.string.booking_id_not_receive))
            }
        } else webView.loadUrl(url)
    }

    /**
     * check response url get booking id
     */
    private fun checkResponseURL(url: String) {
        if (url.contains("booking-status-android")) {
            // Parses the query by hand: for a URL ending in ?booking_id=77&x=1, the text after the
            // last question mark splits into booking_id=77 and x=1, the first part containing
            // booking_id splits on the equals sign, and 77 is passed on without URL decoding.
            val splits = url.substringAfterLast("?").split("&")
            val bookingIt = splits.firstOrNull { it.contains("booking_id") }?.split("=")
            // A matching part with no equals sign gives a one-element list and falls through to
            // the error message.
            if (bookingIt != null && bookingIt.size > 1) {
                manageCallback(bookingIt[1])
            } else {
                showAlertMessage(getString(R.string.booking_id_not_receive))
            }
        } else webView.loadUrl(url)
    }


    private fun showAlertMessage(errorMsg: String?) {
        // Null or empty messages fall back to the generic something_went_wrong text.
        if (Utility.isValueNull(errorMsg))
            Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
        else
            Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show()
    }

    private fun openIntentLink(url: String) {
        try {
            // Parses an intent: URI, adds the browsable category and clears component and
            // selector, so no explicit target named in the URI is used; a missing handler or
            // malformed URI is only printed.
            val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.component = null
            intent.selector = null
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        } catch (e: URISyntaxException) {
            e.printStackTrace()
        }
    }

    /**
     * manage Success callback
     */
    private fun manageCallback(bookingID: String) {
        // Reports success to the caller with RESULT_OK and closes the page.
        setResult(Activity.RESULT_OK)
        finish()
    }


    override fun onPositiveClick(dialog: DialogInterface, requestCode: Int) {
        dialog.dismiss()
        // Only the cancel-payment dialog closes the activity; other request codes just dismiss.
        if (requestCode == DIALOG_BACK)
            finish()
    }

    override fun onNegativeClick(dialog: DialogInterface, requestCode: Int) {
        dialog.dismiss()

    }

    override fun onBackPressed() {
        // The hardware back key follows the same path as the action bar back icon.
        onBack()
    }

    private fun onBack() {
        // On the booking page, leaving asks for confirmation first and the Yes answer reaches
        // onPositiveClick with DIALOG_BACK; the comparison ignores case and a null title never
        // matches.
        if (title.equals(getString(R.string.booking), ignoreCase = true))
            Utility.showAlertDialog(
                this, getString(R.string.app_name),
                this.getString(R.string.are_you_sure_want_to_cancel_payment),
                getString(R.string.yes), getString(R.string.no),
                this, DIALOG_BACK
            )
        else {
            if (fromBranch)
                // Opened from a Branch link, back starts MainActivity as the root of a new task
                // that replaces the current one.
                startActivity(Intent(this, MainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            else
                finish()
        }
    }

    /**
     * Web client that hides the progress overlay and diverts booking status URLs and intent: links
     * away from normal loading.
     */
    private inner class CustomWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            Timber.e("Webview onPageFinished")
            // Skips view updates once the activity is destroyed, since a page can finish loading
            // after finish was called.
            if (!isDestroyed)
                progress(false)
        }

        @RequiresApi(Build.VERSION_CODES.M)
        override fun onReceivedError(
            view: WebView,
            req: WebResourceRequest,
            rerr: WebResourceError
        ) {
            // Forwards the request-based error to the older signature so both paths show the same
            // toast with the error description.
            onReceivedError(
                view,
                rerr.errorCode,
                rerr.description.toString(),
                req.url.toString()
            )
        }

        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
            Toast.makeText(this@BlogWebViewActivity, description, Toast.LENGTH_SHORT).show()
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            Timber.e("Log shouldOverrideUrlLoading URL")
            // Returning true keeps the WebView from loading the URL itself; booking status URLs go
            // to identifyURL, intent URIs go to other apps, and everything else gets the default
            // handling.
            return when {
                url.contains("booking-status-android") -> {
                    identifyURL(url, null)
                    true
                }

                url.startsWith("intent") -> {
                    openIntentLink(url)
                    true
                }

                else -> super.shouldOverrideUrlLoading(view, url)
            }
        }

        @RequiresApi(Build.VERSION_CODES.M)
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            Timber.e("Log shouldOverrideUrlLoading request")
            when {
                // Same routing for the request-based callback, passing the request so
                // checkResponse can read booking_id through Uri parsing.
                request?.url?.toString()?.contains("booking-status-android") == true -> {
                    identifyURL(null, request)
                    return true
                }

                request?.url?.toString()?.startsWith("intent")!! -> {
                    openIntentLink(request.url.toString())
                    return true
                }

                else -> return super.shouldOverrideUrlLoading(view, request)
            }
        }
    }

    private fun progress(start: Boolean) {
        // The overlay and the progress bar always change together.
        if (start) {
            transparentView.visibility = View.VISIBLE
            progressBar.visibility = View.VISIBLE
        } else {
            transparentView.visibility = View.GONE
            progressBar.visibility = View.GONE
        }
    }

    private fun shareBlog(mActivity: Activity) {
        try {
            var url: String
            val debugUrl = "http://staging.app.example"
            val productionUrl = "https://www.app.example"
            // The PREF_RELEASE preference picks the desktop fallback host; any value other than
            // production, ignoring case, picks the staging host.
            val environment = PrefsManager.get(mActivity)
                .getString("PREF_RELEASE", "production")
            url = if (environment.equals("production", ignoreCase = true))
                productionUrl
            else
                debugUrl
            // Double quotes are stripped from the description field itself before it goes into the
            // share payload, so later shares see the stripped text too.
            if (!this.description.isNullOrEmpty() && this.description?.contains("\"") == true) {
                this.description = this.description?.replace("\"", "")
            }
            // String templates turn null fields into the text null, so a missing title, link or
            // image URL is shared as null.
            val blogResponseItem = ClsBlogResponseItem(
                "",
                "${this.description}",
                id,
                "$blogTitle",
                "$link",
                "$imageUrl",
                ""
            )


            // The canonical identifier content/<id> ties the link to this blog, and the blog item
            // is embedded as JSON under the blog_details metadata key.
            val buo = BranchUniversalObject()
                .setCanonicalIdentifier("content/$id")
                .setTitle("$blogTitle")
                .setContentDescription("${this.description}")
                .setContentImageUrl("$imageUrl")
                .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                .setContentMetadata(
                    ContentMetadata().addCustomMetadata(
                        "blog_details",
                        GsonBuilder().create()
                            .toJson(blogResponseItem, ClsBlogResponseItem::class.java)
                    )
                )
            // The desktop_url control parameter points opens outside the app to the blog-webview
            // page for this id on the chosen host, e.g. id 42 gives /blog-webview?id=42;
            // custom_random adds the current time in milliseconds, so the parameters differ on
            // each share.
            val lp = LinkProperties()
                .setChannel("facebook")
                .setFeature("sharing")
                .setCampaign("Event Details Android")
                .setStage("new user")
                .addControlParameter(
                    "\$desktop_url",
                    "$url/blog-webview?id=$id"
                )
                .addControlParameter("custom", "data")
                .addControlParameter(
                    "custom_random",
                    Calendar.getInstance().timeInMillis.toString()
                )

            // The callback runs after the link request completes; an empty URL with no error
            // shares nothing, and an error shows its message as a toast.
            buo.generateShortUrl(mActivity, lp) { url, error ->
                if (error == null) {
                    if (!url.isNullOrEmpty()) {
                        val sendIntent = Intent()
                        sendIntent.action = Intent.ACTION_SEND
                        sendIntent.putExtra(Intent.EXTRA_TEXT, url)
                        sendIntent.type = "text/plain"
                        mActivity.startActivity(
                            Intent.createChooser(
                                sendIntent, mActivity.getString(
                                    R.string.send_to
                                )
                            )
                        )
                    }

                    Timber.e("539 BRANCH SDK got my Branch link to share: $url")
                } else {
                    showAlertMessage(error.message)
                }
            }
        } catch (e: Exception) {
            // Exceptions thrown while building the link are only printed; errors reported later
            // arrive in the callback above.
            e.printStackTrace()
        }
    }
}
