package com.zensania.api

/** An ApiClient for a base URL the caller gives (ReviewDetailsActivity passes getApiBaseUrl()). */
class Client(private val baseUrl: String) {
    fun getApi(): ApiClient = Retrofit.create(ApiConstants.backend(baseUrl), ApiClient::class.java)
}
