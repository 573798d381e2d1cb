/*
 * Sends a Volley GET whose string response body goes to the listener, with JSON content-type and
 * English language headers.
 */
package com.zensania.activities

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import java.util.HashMap
import kotlin.jvm.internal.Ref

/**
 * The holder's element is read once at construction; later changes do not alter this request's
 * URL.
 */
class GetReviewsStringRequest(val getReviewUrl: Ref.ObjectRef<String>, listener: Response.Listener<String>, errorListener: Response.ErrorListener) : StringRequest(Request.Method.GET, getReviewUrl.element, listener, errorListener) {
    override fun getHeaders(): MutableMap<String, String> {
        val params = HashMap<String, String>()
        params["Content-Type"] = "application/json"
        params["Accept-Language"] = "en"
        return params
    }
}
