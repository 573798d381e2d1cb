package com.zensania.viewmodels.tv

import android.app.Activity
import android.widget.Toast

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zensania.R
import com.zensania.api.Retrofit
import com.zensania.api.models.tv.ClsVideoCategoryItem

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Loads the TV video categories (GET tv/video_category, no sign-in needed).
 */
class VideoCategoryViewModel : ViewModel() {

    /**
     * Each call asks afresh and gives its own LiveData. A failed or refused request gives an empty
     * list; a network failure also shows a toast.
     */
    fun getVideoCategory(activity: Activity): LiveData<List<ClsVideoCategoryItem>> {
        val videoCategories = MutableLiveData<List<ClsVideoCategoryItem>>()
        Retrofit.apiClient.getVideoCategory().enqueue(object : Callback<List<ClsVideoCategoryItem>> {
            override fun onResponse(call: Call<List<ClsVideoCategoryItem>>, response: Response<List<ClsVideoCategoryItem>>) {
                videoCategories.value = ArrayList(response.body().takeIf { response.isSuccessful }.orEmpty())
            }

            override fun onFailure(call: Call<List<ClsVideoCategoryItem>>, t: Throwable) {
                if (!call.isCanceled) {
                    Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                }
                videoCategories.value = ArrayList()
            }
        })
        return videoCategories
    }
}
