package com.zensania.activities

import java.net.URLEncoder

/**
 * Builds a URL query from request parameters.
 */
class MapUtil {
    /** "key=value" pairs joined with "&", both parts URL-encoded. */
    fun mapToString(map: Map<String, String>): String = map.entries.joinToString("&") {
        URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value, "UTF-8")
    }
}
