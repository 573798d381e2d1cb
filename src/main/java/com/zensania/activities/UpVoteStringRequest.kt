/*
 * Posts a JSON object via Volley with JSON, English-language and bearer-token headers, passing the
 * string response to the listener.
 */
package com.zensania.activities

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.zensania.utils.PrefsManager
import java.util.HashMap
import org.json.JSONObject

class UpVoteStringRequest(private val jsonObject: JSONObject, val activity: ReviewActivity, url: String, listener: Response.Listener<String>, errorListener: Response.ErrorListener) : StringRequest(Request.Method.POST, url, listener, errorListener) {
    /**
     * Encoded as UTF-8 bytes, Kotlin's default for toByteArray.
     */
    override fun getBody(): ByteArray = jsonObject.toString().toByteArray()
    override fun getHeaders(): MutableMap<String, String> {
        val headers = HashMap<String, String>()
        headers["Content-Type"] = "application/json"
        headers["Accept-Language"] = "en"
        // Read from preferences each time headers are built, so a token saved after construction
        // is still sent.
        headers["Authorization"] = "Bearer ${PrefsManager(activity.applicationContext).getString("PREF_API_TOKEN", "")}"
        return headers
    }
}
