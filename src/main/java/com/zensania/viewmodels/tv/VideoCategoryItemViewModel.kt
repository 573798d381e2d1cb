package com.zensania.viewmodels.tv

import android.app.Activity
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zensania.R
import com.zensania.api.Retrofit
import com.zensania.api.models.tv.ClsCategoryVideosItem
import com.zensania.utils.PrefsManager

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Loads videos: a page of one category (GET tv/videos?category_id&page) or a text search
 * (GET tv/videos?search).
 */
class VideoCategoryItemViewModel : ViewModel() {

    /**
     * Each call asks afresh and gives its own LiveData, which takes the page as an ArrayList (the
     * callers add later pages to it and clear it).
     */
    fun getVideoCategory(activity: AppCompatActivity, id: String, page: Int): LiveData<List<ClsCategoryVideosItem>> {
        return load(activity, Retrofit.apiClient.getVideoByCategoryId(token(activity), id, page))
    }

    fun searchVideoByText(activity: AppCompatActivity, searchText: String): LiveData<List<ClsCategoryVideosItem>> {
        return load(activity, Retrofit.apiClient.searchVideoByTextWebService(token(activity), searchText))
    }

    private fun token(activity: Activity): String {
        return "Bearer ${PrefsManager.get(activity).getString("PREF_API_TOKEN", "")}"
    }

    /**
     * A failed or refused request gives an empty list, so the caller's progress ends either way;
     * a network failure also shows a toast.
     */
    private fun load(activity: Activity, call: Call<List<ClsCategoryVideosItem>>): LiveData<List<ClsCategoryVideosItem>> {
        val videos = MutableLiveData<List<ClsCategoryVideosItem>>()
        call.enqueue(object : Callback<List<ClsCategoryVideosItem>> {
            override fun onResponse(call: Call<List<ClsCategoryVideosItem>>, response: Response<List<ClsCategoryVideosItem>>) {
                videos.value = ArrayList(response.body().takeIf { response.isSuccessful }.orEmpty())
            }

            override fun onFailure(call: Call<List<ClsCategoryVideosItem>>, t: Throwable) {
                if (!call.isCanceled) {
                    Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                }
                videos.value = ArrayList()
            }
        })
        return videos
    }
}
