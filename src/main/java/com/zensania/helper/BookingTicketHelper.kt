/*
 * Constructing BookingTicketHelper immediately starts a background task that sends an
 * authenticated GET to a URL built from the booking id and ticket URL, then passes the HTTP status
 * to the callback. If the request throws before a status is read, the callback is never called.
 */
package com.zensania.helper

import android.app.Activity
import android.os.AsyncTask
import android.os.Environment
import com.instabug.apm.networkinterception.URLConnectionHandler
import com.zensania.utils.PrefsManager
import com.zensania.utils.Utility
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import timber.log.Timber

class BookingTicketHelper(var activity: Activity, bookingId: String, ticketUrl: String, val callBack: (Int) -> Unit) {


    inner class DownloadFileFromURL : AsyncTask<String, String, String>() {

        protected override fun onPreExecute() {

        }

        // f_url[0] is the download URL, f_url[1] the booking id used for the target file name
        protected override fun doInBackground(vararg f_url: String): String {
            // The path only names the file and nothing here writes to it; a booking id " 42 "
            // gives "<external storage>/42_ticket.pdf".
            val targetFile = File(Environment.getExternalStorageDirectory().toString() + "/" + f_url[1].trim() + "_ticket.pdf")

            var c: HttpURLConnection? = null
            try {
                Timber.e("BookingTicketHelper  doInBackground ${f_url[0]}")
                val url1 = URL(f_url[0])
                c = URLConnectionHandler.openConnection(url1) as HttpURLConnection

                val token = PrefsManager.get(activity).getString("PREF_API_TOKEN", "")
                val authToken = "Bearer $token"
                c.requestMethod = "GET"
                c.doOutput = false

                c.setRequestProperty("Accept-Language", "en")
                c.setRequestProperty(
                    "Authorization",
                    authToken
                )
                c.connect()

                val responseCode = c.responseCode;
                // This runs on the worker thread, so callers that touch views must switch to the
                // main thread.
                callBack(responseCode);
                Timber.e("== Status :: $responseCode");


            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                Timber.e("Error: $Unit")
            } finally {
                // Runs on both success and failure, releasing the connection.
                c?.disconnect()
            }

            return targetFile.absolutePath
        }

        protected override fun onPostExecute(file_url: String) {

        }
    }

    init {
        this.activity = activity;
        // Argument order must match the indexes read in doInBackground: URL first, booking id
        // second.
        DownloadFileFromURL().execute(
            Utility.getDownloadURL(this.activity, bookingId, ticketUrl),
            bookingId
        );
    }

}
