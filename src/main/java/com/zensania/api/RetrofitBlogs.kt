package com.zensania.api

import com.zensania.api.models.Area
import com.zensania.api.models.ClsBlogResponseItem
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Holds the blog's API client, reached as RetrofitBlogs.apiClient and RetrofitBlogs.getApiClient();
 * it follows changes of baseUrl and of the backend setting (ApiConstants.backend).
 */
object RetrofitBlogs {
    /**
     * The blog API root, ending in "/" (WordPress-style, ".../wp-json/wp/v2/");
     * Utility.setApiURLOnlyForBlogs(activity, mode) sets the mode's URL here.
     */
    @Volatile
    var baseUrl: String = "https://blog.example/wp-json/wp/v2/"

    private var client: BlogApiClient? = null
    private var clientUrl: String? = null

    @Synchronized
    fun getApiClient(): BlogApiClient {
        val url = ApiConstants.backend(baseUrl)
        if (client == null || url != clientUrl) {
            client = Retrofit.create(url, BlogApiClient::class.java)
            clientUrl = url
        }
        return client!!
    }

    val apiClient: BlogApiClient
        @JvmName("apiClient") get() = getApiClient()
}

/** The blog API, with WordPress-style paths and query names. */
interface BlogApiClient {
    /** The blog's categories; Area carries each one's id and name. */
    @get:GET("categories")
    val categories: Call<List<Area>>

    /**
     * One page of posts, newest first: search text and comma-separated category ids filter them
     * ("" for none); home is 1 for the home screen's strip, 0 for the blog list.
     */
    @GET("posts")
    fun getBlogs(
            @Query("page") page: Int,
            @Query("search") search: String,
            @Query("categories") categories: String,
            @Query("per_page") perPage: Int,
            @Query("home") home: Int
    ): Call<List<ClsBlogResponseItem>>
}
