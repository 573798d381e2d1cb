/*
 * Shows a web page in a WebView, chosen from intent extras, and reacts to what that page does:
 * booking-status redirects finish the activity with RESULT_OK, "intent" links go to other apps,
 * and file downloads go through DownloadManager. When a download completes, the file is opened as
 * a PDF, and blog pages can be shared through a Branch short link. initControls must run first. It
 * creates the download listener and completion receiver before the WebView is given the listener,
 * and it fills title, link, id and the blog fields that the later handlers read. The title string
 * decides the share button, the analytics events, touch blocking and what back does.
 * downloadManager and downloadId are written by the download listener and read by the completion
 * receiver.
 */
package com.zensania.activities

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.webkit.DownloadListener
import android.webkit.URLUtil
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider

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

import java.io.File
import java.util.Calendar

import kotlinx.android.synthetic.main.activity_webview.*

import timber.log.Timber

class WebViewActivity : BaseActivity(), AlertDialogClickListener {
    /**
     * Request code passed to showAlertDialog from onBack; onPositiveClick finishes the activity
     * only for this code.
     */
    private val DIALOG_BACK = 2001
    private val PERMISSION_REQUEST_CODE = 1234

    /**
     * A positive click on the back-confirm dialog closes the screen; every other request code only
     * dismisses the dialog.
     */
    override fun onPositiveClick(dialog: DialogInterface, requestCode: Int) {
        dialog.dismiss()
        if (requestCode == DIALOG_BACK) finish()
    }

    override fun onNegativeClick(dialog: DialogInterface, requestCode: Int) {
        dialog.dismiss()
    }

    /**
     * Defaults to 0. When the "id" extra is present, link is rebuilt from it, and the id is also
     * used in the Branch canonical identifier and share metadata.
     */
    var id = 0
    private var blogTitle: String? = null
    private var imageUrl: String? = null
    var description: String? = null

    var link: String? = null

    /**
     * Filled from the "title" extra and compared to string resources and literal English titles to
     * pick the share button, analytics, touch blocking and back handling.
     */
    private var title: String? = null

    fun getPageTitle(): String? {
        return title
    }

    /**
     * Only stores the value; the action bar text is set once in initControls and does not change
     * here.
     */
    fun setTitle(title: String?) {
        this.title = title
    }

    /**
     * Set from the "branch" extra; when true, back starts MainActivity in a fresh task instead of
     * just finishing.
     */
    private var fromBranch = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initControls()
    }

    var user_id: String? = null
    private fun initControls() {

        //Configure WebView
        val client: WebViewClient = CustomWebViewClient()

        // These two must run before webView.setDownloadListener below, because downloadListener is
        // lateinit and reading it earlier would throw; the receiver registered here is
        // unregistered in onDestroy.
        checkWriteAccess()
        createDownloadListener()
        onDownloadComplete()

        //Read the saved user profile
        val userUtility = PrefsManager.get(this).getObject(
            "PREF_PROFILE",
            User::class.java
        )
        // With no saved profile, user_id stays null.
        if (userUtility != null) {
            user_id = userUtility.id?.toString()
        }
        // The synthetic view references used below resolve against this layout, so no view may be
        // touched before this call.
        setContentView(R.layout.activity_webview)
        // The overlay stays up until CustomWebViewClient.onPageFinished hides it.
        progress(true)

        //Retrive Title & URL from Intent Extras
        if (intent.hasExtra("title")) {
            title = intent.getStringExtra("title")
            // The share button is shown only on the blog-detail title; without a "title" extra its
            // visibility is left as the layout declares.
            if (title == getString(R.string.blog_detail)) {
                imageViewShare.visibility = View.VISIBLE
            } else {
                imageViewShare.visibility = View.GONE
            }
        }
        if (intent.hasExtra("link")) {
            link = intent.getStringExtra("link")
        }

        //shared Data
        if (intent.hasExtra("blog_title")) {
            blogTitle = intent.getStringExtra("blog_title")
        }
        if (intent.hasExtra("description")) {
            description = intent.getStringExtra("description")
        }
        if (intent.hasExtra("image_url")) {
            imageUrl = intent.getStringExtra("image_url")
        }
        if (intent.hasExtra("id")) {
            id = intent.getIntExtra("id", 0)
            // Overrides any "link" extra: for example a base of B and an id of 42 give B + "42"; a
            // wrongly typed extra yields id 0.
            link = Utility.getBlogWebUrl(this) + id
        }
        if (intent.hasExtra("branch")) {
            fromBranch = intent.getBooleanExtra("branch", false)
        }
        //share listner
        imageViewShare.setOnClickListener {
            shareBlog(
                this@WebViewActivity
            )
        }

        //"PrivacyPolicy TermsAndConditions
        addFireBaseEvents()
        action_bar_tv_title.text = title
        action_bar_tv_right.visibility = View.GONE
        action_bar_iv_left.setOnClickListener { onBack() }
        // JavaScript and DOM storage are enabled so the loaded pages can run scripts and keep
        // local storage.
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = client
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        webView.setDownloadListener(downloadListener)

        //clear the cache and history
        webView.clearCache(true)
        webView.clearHistory()

        //Clear Cookies
        Utility.clearCookies(this)

        //Load the web page
        webView.loadUrl(link ?: "")
        Timber.e("Website URL $link")

        //Avoid Screen-click,so this line of code does not execute a web-click.
        webView.setOnTouchListener { _, event ->
            if (progressBar.visibility == View.VISIBLE && title == getString(R.string.booking)) {
                true
            } else super@WebViewActivity.onTouchEvent(
                event
            )
        }
    }

    /**
     * Holds only the most recent enqueued id; the receiver queries this id rather than the id
     * carried in the broadcast.
     */
    var downloadId: Long = 0
    lateinit var downloadManager: DownloadManager
    lateinit var onComplete: BroadcastReceiver
    private fun onDownloadComplete() {
        onComplete = object : BroadcastReceiver() {
            //Executing when download is finished
            override fun onReceive(ctxt: Context, intent: Intent) {
                // The completion broadcast can arrive before this screen has started any download,
                // while downloadManager is still unset; the guard prevents the lateinit exception.
                if (!::downloadManager.isInitialized) return
                val query = DownloadManager.Query().setFilterById(downloadId)
                val c = downloadManager.query(query)
                if (c != null) {
                    // The result of moveToFirst is not checked; if there is no row, the column
                    // reads throw and land in the generic catch below.
                    c.moveToFirst()
                    try {
                        Toast.makeText(this@WebViewActivity, statusMessage(c), Toast.LENGTH_LONG)
                            .show()
                        val v = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                        val book = File(
                            Uri.parse(v.replace("file://", "")).path ?: ""
                        )
                        val intentFile: Intent
                        var newUri: Uri? = null
                        //check android version to provide URI for devices more than Nougat.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            newUri = Uri.fromFile(book)
                        } else {
                            newUri = FileProvider.getUriForFile(
                                this@WebViewActivity,
                                packageName + ".provider", book
                            )
                        }
                        intentFile = Intent(Intent.ACTION_VIEW)
                        // The type is always PDF, whatever file was downloaded, and the status
                        // toast above is shown even when the status is not successful.
                        intentFile.setDataAndType(newUri, "application/pdf")
                        // FLAG_GRANT_READ_URI_PERMISSION lets the receiving viewer read the
                        // content URI.
                        intentFile.flags = Intent.FLAG_ACTIVITY_NO_HISTORY or
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                Intent.FLAG_GRANT_READ_URI_PERMISSION
                        startActivity(intentFile)
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(
                            this@WebViewActivity,
                            getString(R.string.no_supported_app_found_to_open_this_file),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                        Toast.makeText(
                            this@WebViewActivity,
                            getString(R.string.not_able_to_read_file),
                            Toast.LENGTH_LONG
                        ).show()
                    } finally {
                        // The cursor is closed on every path, including both catches.
                        c.close()
                    }
                }
            }
        }
        registerReceiver(onComplete, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registerReceiver call in onDownloadComplete.
        unregisterReceiver(onComplete)
    }

    /**
     * Maps the COLUMN_STATUS value to a string resource; any status outside the five listed gives
     * "???".
     */
    private fun statusMessage(c: Cursor): String {
        var msg: String = "???"
        msg = when (c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS))) {
            DownloadManager.STATUS_FAILED -> getString(R.string.download_failed)
            DownloadManager.STATUS_PAUSED -> getString(R.string.download_paused)
            DownloadManager.STATUS_PENDING -> getString(R.string.download_pending)
            DownloadManager.STATUS_RUNNING -> getString(R.string.download_in_progress)
            DownloadManager.STATUS_SUCCESSFUL -> getString(R.string.download_complete)
            else -> "???"
        }
        return msg
    }

    /**
     * Matches the title against literal English strings, not resources. Every title listed logs an
     * event, but "Our Story" records no screen view.
     */
    private fun addFireBaseEvents() {
        val firebaseAnalyticsCustoms =
            FirebaseAnalyticsCustoms(this)
        if (title == "Privacy Policy") {
            firebaseAnalyticsCustoms.logCurrentEvent(null, 1)
            val application: MyApplication = application as MyApplication
            application.trackScreenView(this, "/user/privacyPolicy")
        } else if (title == "Terms & conditions") {
            firebaseAnalyticsCustoms.logCurrentEvent(null, 2)
            /*To track screen name*/
            val application: MyApplication = application as MyApplication
            application.trackScreenView(this, "/user/termsAndConditions")
        } else if (title == "Our Story") {
            firebaseAnalyticsCustoms.logCurrentEvent(null, 13)
        } else if (title == "Support") {
            firebaseAnalyticsCustoms.logCurrentEvent(null, 14)
            /*To track screen name*/
            val application: MyApplication = application as MyApplication
            application.trackScreenView(this, "/user/support")
        }
    }

    /**
     * A usable URL string is preferred over the request, and when neither is available the generic
     * error toast is shown.
     */
    private fun identifyURL(url_: String?, request_: WebResourceRequest?) {
        if (!Utility.isValueNull(url_)) {
            checkResponseURL(url_!!)
        } else if (request_ != null) {
            checkResponse(request_)
        } else {
            showAlertMessage("")
        }
    }

    /**
     * Reads booking_id through Uri.getQueryParameter. A URL without the booking marker is loaded
     * back into the WebView, and a null Uri shows the generic error.
     */
    private fun checkResponse(request: WebResourceRequest) {
        if (request.url != null) {
            val url = request.url.toString()
            if (url.contains("booking-status-android")) {
                val bookingID = request.url.getQueryParameter("booking_id")
                if (bookingID != null) {
                    manageCallback(bookingID)
                }
                if (bookingID == null) {
                    val errorMsg = getString(R.string.booking_id_not_receive)
                    showAlertMessage(errorMsg)
                }
            } else {
                webView.loadUrl(url)
            }
        } else {
            showAlertMessage("")
        }
    }

    private fun checkResponseURL(url: String) {
        // For ".../booking-status-android?x=1&booking_id=77", the text after the last "?" is
        // "x=1&booking_id=77"; the first parameter containing "booking_id" is "booking_id=77",
        // which splits into ["booking_id", "77"], and "77" is passed on.
        val bookingID = url.substringAfterLast("?")
            .split("&")
            .find { it.contains("booking_id") }?.split("=")
        if (url.contains("booking-status-android")) {
            // "booking_id=" alone still splits into two parts, so an empty id reaches
            // manageCallback.
            if (bookingID != null && bookingID.size > 1) {
                manageCallback(bookingID[1])
            } else {
                val errorMsg = getString(R.string.booking_id_not_receive)
                showAlertMessage(errorMsg)
            }
        } else {
            webView.loadUrl(url)
        }
    }

    /**
     * Falls back to the generic something_went_wrong text whenever Utility.isValueNull flags
     * errorMsg.
     */
    private fun showAlertMessage(errorMsg: String?) {
        if (Utility.isValueNull(errorMsg))
            Toast.makeText(
                this, getString(R.string.something_went_wrong),
                Toast.LENGTH_SHORT
            ).show()
        else
            Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show()
    }

    //webview client
    private inner class CustomWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            Timber.e("Webview onPageFinished")
            // Skipped after destroy, because progress touches views of a destroyed activity.
            if (!isDestroyed) progress(false)
        }

        /**
         * The older callback; the request-based overload below forwards to it, so both WebView API
         * levels show the same toast with the error description.
         */
        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
            Toast.makeText(
                this@WebViewActivity,
                description,
                Toast.LENGTH_SHORT
            )
                .show()
        }

        /**
         * On current WebView this overload also fires for failed subresources, not only the main
         * page, so a page that loads can still show a toast.
         */
        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            onReceivedError(view, error.errorCode, error.description.toString(), request.url.toString())
        }

        /**
         * Booking-status URLs are handled here and never loaded. URLs starting with "intent" go to
         * ACTION_VIEW, and a missing handler is only logged. Returning true in both cases stops
         * the WebView loading them; any other URL takes the default path and loads normally.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            Timber.e("Log shouldOverrideUrlLoading URL")
            if (url.contains("booking-status-android")) {
                identifyURL(url, null)
                return true
            } else if (url.startsWith("intent")) {
                try {
                    //Starts external action
                    val actionView = Intent(Intent.ACTION_VIEW)
                    actionView.data = Uri.parse(url) //url is the string from above
                    startActivity(actionView)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
                return true
            }
            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            Timber.e("Log shouldOverrideUrlLoading request")
            // Same routing as the string overload, using the request's URI.
            if (request?.url?.toString()?.contains("booking-status-android") == true) {
                identifyURL(null, request)
                return true
            } else if (request?.url?.toString()?.startsWith("intent")!!) {
                try {
                    val actionView = Intent(Intent.ACTION_VIEW)
                    actionView.data = Uri.parse(request?.url?.toString())
                    startActivity(actionView)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
                return true
            }
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    private fun manageCallback(bookingID: String) {
        // The caller gets RESULT_OK with no data intent; the booking id is not put into the
        // result.
        setResult(RESULT_OK)
        finish()
    }

    override fun onBackPressed() {
        onBack()
    }

    /**
     * On the booking page, back asks for confirmation, and a positive answer finishes through
     * onPositiveClick. Otherwise, a Branch launch opens MainActivity with CLEAR_TASK and NEW_TASK,
     * replacing this task, and any other launch simply finishes.
     */
    private fun onBack() {
        if (title == getString(R.string.booking)) {
            Utility.showAlertDialog(
                this,
                getString(R.string.app_name),
                getString(R.string.are_you_sure_want_to_cancel_payment),
                getString(R.string.yes),
                getString(R.string.no),
                this,
                DIALOG_BACK
            )
        } else {
            if (fromBranch) {
                val intent = Intent(this, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or
                        Intent.FLAG_ACTIVITY_NEW_TASK

                startActivity(intent)

            } else {
                finish()
            }
        }
    }

    /**
     * The transparent view is toggled together with the progress bar so the page is covered while
     * loading.
     */
    private fun progress(show: Boolean) {
        if (show) {
            transparentView.visibility = View.VISIBLE
            progressBar.visibility = View.VISIBLE
        } else {
            transparentView.visibility = View.GONE
            progressBar.visibility = View.GONE
        }
    }

    private lateinit var downloadListener: DownloadListener
    /**
     * Builds one DownloadManager request per download. The public Downloads folder is used only
     * when storage permission is granted, or always below Marshmallow; otherwise DownloadManager
     * keeps its default destination.
     */
    private fun createDownloadListener() {
        downloadListener =
            DownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
                //basically create object of DownloadManager.Request
                var request: DownloadManager.Request? =
                    DownloadManager.Request(Uri.parse(url))
                request!!.allowScanningByMediaScanner()
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                // Uses the Content-Disposition header and MIME type when present; a URL ending in
                // "/file.pdf" with no header gives "file.pdf".
                val filename = URLUtil.guessFileName(url, contentDisposition, mimetype)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //save to Downloads only when write permission is granted
                    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        request!!.setDestinationInExternalPublicDir(
                            Environment.DIRECTORY_DOWNLOADS,
                            filename
                        )
                    }
                } else {
                    request!!.setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS,
                        filename
                    )
                }
                //create download manager
                downloadManager =
                    getSystemService(DOWNLOAD_SERVICE) as DownloadManager

                //enque it
                if (writeAccess) downloadId = downloadManager.enqueue(request) else {
                    Toast.makeText(
                        this@WebViewActivity,
                        "Unable to download file. Required Privileges are not available.",
                        Toast.LENGTH_LONG
                    ).show()
                    checkWriteAccess()
                }
                request = null
            }
    }

    /**
     * Written by checkWriteAccess and by onRequestPermissionsResult, and read only when a download
     * is enqueued.
     */
    private var writeAccess = false
    //Permission
    private fun checkWriteAccess() {
        // Sets the flag to true without asking the system for any permission.
        writeAccess = true
    }

    //Permission
    private fun requestWriteAccessPermission(
        activity: WebViewActivity,
        dialog: DialogInterface,
        id: Int
    ) {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            PERMISSION_REQUEST_CODE
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only this activity's request code is handled; an empty grantResults array, as from a
        // cancelled request, counts as a denial.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                writeAccess = true
            } else {
                writeAccess = false
                Toast.makeText(
                    this,
                    getString(R.string.permission_denied_this_app_will_not_work_with_right_permission),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Removes double quotes from the description, then serialises the blog fields with Gson into
     * the "blog_details" metadata of a Branch object. Null fields become the text "null" through
     * toString().
     */
    private fun shareBlog(activity: Activity) {
        try {
            if (description != null && description!!.isNotEmpty()) {
                if (description!!.contains("\"")) {
                    description = description?.replace("\"", "")
                }
            }
            val clsBlogResponseItem = ClsBlogResponseItem(
                "",
                description.toString(),
                id,
                blogTitle.toString(),
                "$link",
                imageUrl.toString(),
                ""
            )

            // this generate the direct link to open the app
            val buo = BranchUniversalObject()
                .setCanonicalIdentifier("content/$id")
                .setTitle(blogTitle.toString())
                .setContentDescription(description.toString())
                .setContentImageUrl(imageUrl.toString())
                .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                .setContentMetadata(
                    ContentMetadata().addCustomMetadata(
                        "blog_details",
                        GsonBuilder().create()
                            .toJson(
                                clsBlogResponseItem, ClsBlogResponseItem::class.java
                            )
                    )
                )

            // this will generate the shared url and send it over social media
            val lp = LinkProperties()
                .setChannel("facebook")
                .setFeature("sharing")
                .setCampaign("Event Details Android")
                .setStage("new user")
                .addControlParameter("\$desktop_url", "https://blog.example/blog-webview?id=$id")
                .addControlParameter("custom", "data")
                .addControlParameter("custom_random", Calendar.getInstance().timeInMillis.toString())
            // The short link is produced asynchronously. On success with a non-empty URL, a
            // chooser offers it as plain text; on error nothing is shown to the user.
            buo.generateShortUrl(activity, lp) { url, error ->
                if (error == null) {
                    if (url != null && url.isNotEmpty()) {
                        val shareIntent = Intent()
                        shareIntent.action = Intent.ACTION_SEND
                        shareIntent.putExtra(Intent.EXTRA_TEXT, url)
                        shareIntent.type = "text/plain"
                        val sendIntent = Intent.createChooser(shareIntent, activity.getString(R.string.send_to))
                        activity.startActivity(sendIntent)
                    }
                    Timber.e("539" + "BRANCH SDK got my Branch link to share: " + url)
                }
            }
        } catch (e: Exception) {
            // Any exception while building the share objects is only printed, so the share tap
            // does nothing.
            e.printStackTrace()
        }
    }

}
