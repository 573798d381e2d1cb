package com.zensania.viewmodels.tv

import android.app.Activity
import android.widget.Toast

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
 * Loads a page of the signed-in user's continue-watching videos (GET tv/continue_watching).
 */
class ContinueWatchingViewModel : ViewModel() {

    /**
     * Each call asks for the page afresh and gives its own LiveData, which takes the page as an
     * ArrayList (the caller adds later pages to it). A failed or refused request gives an empty
     * list, so the caller's progress ends either way; a network failure also shows a toast.
     */
    fun getContinueWatching(activity: Activity, page: Int): LiveData<List<ClsCategoryVideosItem>> {
        val continueWatching = MutableLiveData<List<ClsCategoryVideosItem>>()
        val token = "Bearer ${PrefsManager.get(activity).getString("PREF_API_TOKEN", "")}"
        Retrofit.apiClient.getContinueWatching(token, page).enqueue(object : Callback<List<ClsCategoryVideosItem>> {
            override fun onResponse(call: Call<List<ClsCategoryVideosItem>>, response: Response<List<ClsCategoryVideosItem>>) {
                continueWatching.value = ArrayList(response.body().takeIf { response.isSuccessful }.orEmpty())
            }

            override fun onFailure(call: Call<List<ClsCategoryVideosItem>>, t: Throwable) {
                if (!call.isCanceled) {
                    Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                }
                continueWatching.value = ArrayList()
            }
        })
        return continueWatching
    }
}
