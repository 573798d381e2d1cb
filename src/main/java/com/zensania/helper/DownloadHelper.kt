/*
 * Downloads a booking's ticket PDF in the background and opens it in a PDF viewer. Building the
 * helper starts the work at once: the init block gets the download address from Utility and runs
 * DownloadFileFromURL with that address and the booking id. The inner task first shows a progress
 * dialog that cannot be cancelled. It then streams an authorized GET response into app-specific
 * external storage. Back on the main thread, it dismisses the dialog, scans the file and sends a
 * view intent. The dialog field is shared between onPreExecute and onPostExecute, and an empty
 * result string tells the last step that the download failed.
 */
package com.zensania.helper

import android.app.Activity
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.widget.Toast

import androidx.core.content.FileProvider

import com.instabug.apm.networkinterception.URLConnectionHandler
import com.zensania.R
import com.zensania.utils.PrefsManager
import com.zensania.utils.Utility

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

import timber.log.Timber

class DownloadHelper(var activity: Activity, bookingId: String, ticketUrl: String) {
    /**
     * Created in onPreExecute and dismissed in onPostExecute, so it stays null until the task
     * begins.
     */
    private var pdia: ProgressDialog? = null

    init {
        // The execute arguments arrive as f_url: index 0 is the address and index 1 is the booking
        // id that names the saved file.
        val downloadURL = Utility.getDownloadURL(activity, bookingId, ticketUrl)
        DownloadFileFromURL().execute(
            downloadURL, bookingId
        )
    }

    private fun getDownloadURL(bookingId: String, ticketUrl: String): String {
        val attachmentName: String = Utility.getLastBitFromUrl(ticketUrl)
        val sessionManager = PrefsManager[activity]
        var downloadURL = ""
        downloadURL =
            if (sessionManager.getString("PREF_RELEASE", "") == "production") "https://api.tickets.example/api/3.0/bookings/" + bookingId + "/" + attachmentName + "/" else "https://api2.tickets.example/api/3.0/bookings/" + bookingId + "/" + attachmentName + "/"
        return downloadURL
    }

    inner class DownloadFileFromURL : AsyncTask<String, String, String>() {
        override fun onPreExecute() {
            pdia = ProgressDialog(activity)
            pdia!!.setMessage(activity.getString(R.string.downloading_ticket))
            pdia!!.setCancelable(false)
            pdia!!.show()
        }

        /**
         * Returns the saved file's absolute path, or an empty string if external storage is
         * unavailable or any step throws. For example, booking id " 123 " is trimmed and becomes
         * "123_ticket.pdf" in the external files root.
         */
        protected override fun doInBackground(vararg f_url: String): String {
            val root =
                activity.getExternalFilesDir(null)?.path ?: return ""
            val wallpaperDirectory = File(root)
            val outputFile = File(wallpaperDirectory, f_url[1].trim() + "_ticket.pdf")
            var connection: HttpURLConnection? = null
            var inputStream: InputStream? = null
            var stream: FileOutputStream? = null
            try {
                Timber.d("DownloadHelper  doInBackground " + f_url[0])
                val url = URL(f_url[0])
                connection =
                    URLConnectionHandler.openConnection(url) as HttpURLConnection
                val sessionManager = PrefsManager[activity]
                val apiToken =
                    "Bearer " + sessionManager.getString("PREF_API_TOKEN", "")
                Timber.d("DownloadHelper doInBackground " + f_url[0])
                connection.requestMethod = "GET"
                connection.doOutput = false
                connection.setRequestProperty("Accept-Language", "en")
                connection.setRequestProperty("Authorization", apiToken)
                connection.connect()
                val status = connection.responseCode
                Timber.d("== Status ::$status")
                val lengthOfFile = connection.contentLength
                Timber.d("lengthOfFile:  $lengthOfFile")
                // For error statuses such as 404, HttpURLConnection throws when inputStream is
                // read, so control goes to the catch block.
                inputStream = connection.inputStream
                var data = ByteArray(1024)
                var current = 0
                // Makes sure an empty file exists before writing, so an earlier ticket with the
                // same booking id is replaced rather than kept.
                if (!outputFile.exists()) outputFile.createNewFile() else {
                    outputFile.delete()
                    outputFile.createNewFile()
                }
                stream = FileOutputStream(outputFile.absoluteFile)


                // Copies in chunks of up to 1024 bytes. current holds the count from the last
                // read, so only that many bytes are written, and a read of -1 ends the loop at the
                // end of the stream.
                while (inputStream!!.read(data).also { current = it } != -1) stream.write(
                    data,
                    0,
                    current
                )

                // Forces the bytes onto storage before the path goes to the media scanner and the
                // viewer.
                stream.fd.sync()
                stream.flush()
                stream.close()
                inputStream.close()
            } catch (e: Exception) {
                Timber.e("Error: " + e.printStackTrace())
                // Removes the partly written file so no truncated PDF stays under the ticket name.
                outputFile.delete()
                return ""
            } finally {
                // Covers the paths where an exception skipped the closes in the try block. A
                // repeated close after success is wrapped so its error cannot replace the returned
                // path.
                runCatching { stream?.close() }
                runCatching { inputStream?.close() }
                connection?.disconnect()
            }
            // An empty path is returned after a failure, and no viewer is opened.
            return outputFile.absolutePath
        }

        override fun onPostExecute(file_url: String) {
            // pdia was assigned in onPreExecute, which AsyncTask runs before this method, so the
            // null assertion holds here.
            if (pdia?.isShowing!!) {
                pdia?.dismiss()
            }
            if (file_url.isEmpty()) {
                Toast.makeText(
                    activity,
                    activity.getString(R.string.not_able_to_read_file),
                    Toast.LENGTH_LONG
                ).show()
                return
            }
            // Registers the file with the media scanner, and the completion callback ignores its
            // arguments.
            MediaScannerConnection.scanFile(
                activity, arrayOf(File(file_url).absolutePath), null
            ) { _, _ -> }
            try {
                val pdffile = File(file_url)
                val path =
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) Uri.fromFile(pdffile) else FileProvider.getUriForFile(
                        activity,
                        activity.packageName + ".provider",
                        pdffile
                    )
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(path, "application/pdf")
                // The read-permission flag lets the viewer open the content Uri, and NO_HISTORY
                // keeps the viewer off the back stack once the user leaves it.
                intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // startActivity throws ActivityNotFoundException when no installed app handles
                // application/pdf.
                Toast.makeText(
                    activity,
                    activity.getString(R.string.no_supported_app_found_to_open_this_file),
                    Toast.LENGTH_LONG
                ).show()
            } catch (e: Exception) {
                // Other failures show the generic read error, for example getUriForFile rejecting
                // a path outside the provider's configured roots.
                Toast.makeText(
                    activity,
                    activity.getString(R.string.not_able_to_read_file),
                    Toast.LENGTH_LONG
                ).show()
            }
        }

    }
}
