package com.zensania.api

/** Constants of the API layer, and the one place where runs and tests redirect its hosts. */
object ApiConstants {
    /** How many prepared "screenView" bundles FirebaseAnalyticsCustoms builds: keys 0 to 22. */
    const val totalEventCount = 23

    /**
     * JVM system property, e.g. "http://127.0.0.1:8080", that points every host the app calls at
     * the backend stand-in. Only runs and tests set it.
     */
    const val BACKEND_PROPERTY = "zensania.backend"

    /**
     * With the property set, "https://HOST/path" (or http) becomes "<backend>/HOST/path"; without
     * it, or for a URL already on the backend, the URL is returned unchanged.
     */
    fun backend(url: String): String {
        val base = System.getProperty(BACKEND_PROPERTY)?.trimEnd('/')
        if (base.isNullOrEmpty() || url.startsWith("$base/")) return url
        val hostAndPath = Regex("^https?://(.+)$").find(url)?.groupValues?.get(1) ?: return url
        return "$base/$hostAndPath"
    }
}
