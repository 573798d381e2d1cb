/*
 * Opens WebViewActivity from an intent with a title and a link extra, then checks the WebView
 * loaded that link and the action bar shows the title. A download event is then fed to the
 * WebView's download listener. It must enqueue a DownloadManager request whose id the activity
 * keeps in downloadId. Marking that request successful and broadcasting ACTION_DOWNLOAD_COMPLETE
 * must show the download-complete toast and start an ACTION_VIEW intent for the saved file. The
 * storage permission and the storage directory are set before the activity starts.
 */
package com.zensania.activities

import android.Manifest
import android.app.DownloadManager
import android.content.Intent
import android.os.Environment
import android.webkit.WebView
import android.widget.TextView
import com.zensania.R
import com.zensania.start.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast

/** An in-app web page: it loads the link it is given, and a file the page offers goes to the download manager and opens. */
@RunWith(RobolectricTestRunner::class)
class WebPageTest {
    @After
    fun tearDown() = Host.shutdown()

    @Test
    fun opensTheLinkAndDownloadsAFile() {
        Host.boot("token-complete")
        shadowOf(Host.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // As on a device, the shared storage holds the public Download folder (Robolectric keeps them apart).
        ShadowEnvironment.setExternalStorageDirectory(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).parentFile!!.toPath())
        val link = "https://www.familyplaces.example/support.html"
        val page = Host.launch<WebViewActivity>(Intent(Host.app, WebViewActivity::class.java)
            .putExtra("title", Host.app.getString(R.string.support)).putExtra("link", link))
        val web = page.findViewById<WebView>(R.id.webView)
        // The shadow's lastLoadedUrl must equal the link extra exactly, so the activity loads the
        // link as given.
        assertEquals(link, shadowOf(web).lastLoadedUrl)
        assertEquals("Support", page.findViewById<TextView>(R.id.action_bar_tv_title).text.toString())

        val file = "https://www.familyplaces.example/files/parents-guide.pdf"
        // Both the URL and the content disposition name parents-guide.pdf, which the request's
        // destination is later expected to end with; the empty user agent and the 1024 length are
        // not checked.
        shadowOf(web).downloadListener.onDownloadStart(file, "", "attachment; filename=parents-guide.pdf", "application/pdf", 1024)
        val downloads = shadowOf(page.getSystemService(DownloadManager::class.java))
        // page.downloadId is how the test finds the request the listener enqueued, so the activity
        // must keep that id after onDownloadStart.
        val request = downloads.getRequest(page.downloadId)
        assertEquals(file, shadowOf(request).uri.toString())
        assertTrue(shadowOf(request).destination.path!!.endsWith("/${Environment.DIRECTORY_DOWNLOADS}/parents-guide.pdf"))

        // The status is set to successful before the broadcast, and Host.settle(500) runs before
        // the toast and the started activity are read.
        shadowOf(request).status = DownloadManager.STATUS_SUCCESSFUL
        page.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        Host.settle(500)
        assertEquals(Host.app.getString(R.string.download_complete), ShadowToast.getTextOfLatestToast())
        val viewer = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        // The viewer receives a content URI under the app's provider authority, not a file path,
        // ending in the Download folder and the same file name.
        assertEquals("content://com.zensania.provider/external/Download/parents-guide.pdf", viewer.data.toString())
    }
}
