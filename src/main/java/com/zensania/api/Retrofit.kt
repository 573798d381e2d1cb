package com.zensania.api

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.Retrofit as Retrofit2

/**
 * Holds the app's ApiClient. Kotlin reaches it as Retrofit.api, Retrofit.getApi() and
 * Retrofit.apiClient, Java as Retrofit.INSTANCE.getApi(); all follow changes of baseUrl and of
 * the backend setting (ApiConstants.backend).
 */
object Retrofit {
    /** The API base URL, ending in "/"; Utility.setApiURL(context, mode) sets the mode's URL here. */
    @Volatile
    var baseUrl: String = "https://api.service.example/api/3.0/"

    private val okHttpClient by lazy { OkHttpClient() }
    private val gson by lazy { Gson() }
    private var client: ApiClient? = null
    private var clientUrl: String? = null

    @Synchronized
    fun getApi(): ApiClient {
        val url = ApiConstants.backend(baseUrl)
        if (client == null || url != clientUrl) {
            client = create(url, ApiClient::class.java)
            clientUrl = url
        }
        return client!!
    }

    val api: ApiClient
        @JvmName("api") get() = getApi()

    val apiClient: ApiClient
        get() = getApi()

    /** A Retrofit service of type T at url (already passed through ApiConstants.backend). */
    internal fun <T> create(url: String, service: Class<T>): T = Retrofit2.Builder()
            .baseUrl(url)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            // callbacks on the main thread, where Retrofit's Android platform delivers them on a device
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .build()
            .create(service)
}
