package com.zensania.viewmodels.tv

import android.app.Activity
import android.widget.Toast

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zensania.R
import com.zensania.api.Retrofit
import com.zensania.api.models.tv.ClsCategoryVideosItem
import com.zensania.api.models.tv.ClsUpvoteResponse
import com.zensania.api.models.tv.DeleteFromWishListVideoRequest
import com.zensania.utils.PrefsManager

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The signed-in user's wish-listed videos: loading them (GET tv/videos/wishlist) and removing one
 * (DELETE tv/videos/wishlist).
 */
class WishListVideoViewModel : ViewModel() {

    /**
     * Each call asks afresh and gives its own LiveData, so a caller that sets one to null to drop
     * the old list reaches no observer of another. The list comes as an ArrayList, empty when the
     * request fails or is refused; a network failure also shows a toast.
     */
    fun getWishListVideo(activity: Activity): MutableLiveData<List<ClsCategoryVideosItem>?> {
        val wishList = MutableLiveData<List<ClsCategoryVideosItem>?>()
        Retrofit.apiClient.getWishListVideos(token(activity)).enqueue(object : Callback<List<ClsCategoryVideosItem>> {
            override fun onResponse(call: Call<List<ClsCategoryVideosItem>>, response: Response<List<ClsCategoryVideosItem>>) {
                wishList.value = ArrayList(response.body().takeIf { response.isSuccessful }.orEmpty())
            }

            override fun onFailure(call: Call<List<ClsCategoryVideosItem>>, t: Throwable) {
                showFailure(activity, call)
                wishList.value = ArrayList()
            }
        })
        return wishList
    }

    /**
     * The LiveData is set only once the server has removed the video, so the caller drops the row
     * only then; a refused request shows a toast and sets nothing.
     */
    fun removeFromWishList(activity: Activity, videoId: Int): LiveData<ClsUpvoteResponse?> {
        val removed = MutableLiveData<ClsUpvoteResponse?>()
        Retrofit.apiClient.deleteWishListVideo(token(activity), DeleteFromWishListVideoRequest(videoId)).enqueue(object : Callback<ClsUpvoteResponse> {
            override fun onResponse(call: Call<ClsUpvoteResponse>, response: Response<ClsUpvoteResponse>) {
                if (response.isSuccessful) {
                    removed.value = response.body()
                } else {
                    showFailure(activity, call)
                }
            }

            override fun onFailure(call: Call<ClsUpvoteResponse>, t: Throwable) {
                showFailure(activity, call)
            }
        })
        return removed
    }

    private fun token(activity: Activity): String {
        return "Bearer ${PrefsManager.get(activity).getString("PREF_API_TOKEN", "")}"
    }

    private fun showFailure(activity: Activity, call: Call<*>) {
        if (!call.isCanceled) {
            Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
        }
    }
}
