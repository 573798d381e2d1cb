/*
 * Drives one video's screen from two sources: the details passed in the intent, shown and played
 * at once, and a fresh detail fetch whose result replaces them. startVideo prepares the player at
 * most once, guarded by playerPrepared, so the second source never restarts playback. Playback
 * position is shared state: onCreate seeds it, updateVideoDetails overwrites it, onPause sends it
 * to the server and onSaveInstanceState keeps it across recreation, while reaching the end zeroes
 * it so no save follows. Likes, wish-list state and comment counts are changed on the same
 * ClsVideoDetails object once the server answers, then redrawn through showDetails; the comment
 * list is paged by scrolling and shared with the adapter.
 */
package com.zensania.activities.tv

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.Toast

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.GsonBuilder
import com.squareup.picasso.Picasso
import com.zensania.R
import com.zensania.activities.BaseActivity
import com.zensania.activities.FirstActivity
import com.zensania.activities.MainActivity
import com.zensania.activities.databinding.ActivityVideoDetailsBinding
import com.zensania.activities.databinding.ListItemVideoCommentsBinding
import com.zensania.api.Retrofit
import com.zensania.api.models.User
import com.zensania.api.models.tv.AddToWishListVideoRequest
import com.zensania.api.models.tv.ClsCategoryVideosItem
import com.zensania.api.models.tv.ClsDeleteCommentResponse
import com.zensania.api.models.tv.ClsUpvoteResponse
import com.zensania.api.models.tv.ClsVideoCommentsItem
import com.zensania.api.models.tv.ClsVideoDetails
import com.zensania.api.models.tv.CommentRequest
import com.zensania.api.models.tv.ContinueWatchingRequest
import com.zensania.api.models.tv.DeleteCommentRequest
import com.zensania.api.models.tv.DeleteContinueWatchingRequest
import com.zensania.api.models.tv.DeleteFromWishListVideoRequest
import com.zensania.api.models.tv.ShareVideoRequest
import com.zensania.api.models.tv.UpvoteRequest
import com.zensania.helper.BranchHelper
import com.zensania.interface_.AlertDialogClickListener
import com.zensania.utils.Constants
import com.zensania.utils.EventExoPlayer
import com.zensania.utils.PrefsManager
import com.zensania.utils.Utility

import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.ContentMetadata
import io.branch.referral.util.LinkProperties

import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * One TV video: it plays in the HLS player (EventExoPlayer) from the start position the caller
 * gives (continue watching), shows the name and description, likes (tv/videos/{id}/upvote), the
 * comments (read, post, delete your own), sharing (a Branch link with video_id, counted by
 * tv/share) and the TV wish list. Leaving mid-video saves the place (POST tv/continue_watching);
 * the end of the video takes it off that row. Extras: video_details (ClsVideoDetails), video_id,
 * video_list_type and, from a link, branch (then back opens MainActivity); the video is fetched
 * again (GET tv/videos/{id}). Callers get RESULT_OK on leaving, to refresh their rows.
 */
class VideoDetailsActivity : BaseActivity(), View.OnClickListener, EventExoPlayer.VideoReadyListener,
    AlertDialogClickListener {

    // Playback state that EventExoPlayer reads when it prepares and writes back when it pauses.
    var currentWindowIndex: Int = 0
    /**
     * In milliseconds. saveContinueWatching skips any value under 1000, and
     * deleteVideoFromContinueWatching resets it to 0.
     */
    var playBackPosition: Long = 0
    /**
     * Holds the inverse of the isVolumeOn flag passed to updateVideoDetails.
     */
    var videoMute: Boolean = false
    var userAction: EventExoPlayer.UserAction = EventExoPlayer.UserAction.PLAY

    private lateinit var binding: ActivityVideoDetailsBinding
    private var videoId = 0
    private var videoDetails: ClsVideoDetails? = null
    private var videoListType = ""
    private var fromBranch = false
    /**
     * Set only in startVideo after the first prepare; onResume restarts only a prepared player.
     */
    private var playerPrepared = false
    /**
     * Set by a row's delete tap and read by onPositiveClick; only onNegativeClick clears it.
     */
    private var commentToDelete: ClsVideoCommentsItem? = null
    private val comments: MutableList<ClsVideoCommentsItem> = ArrayList()
    private val commentsAdapter = CommentsAdapter()
    /**
     * The last page that loaded successfully; a scroll to the bottom asks for commentPage + 1.
     */
    private var commentPage = 1
    /**
     * True from the start of a comments request until commentsLoaded, so repeated scroll events at
     * the bottom send only one request.
     */
    private var loadingComments = false
    /**
     * Once true, no further page is requested; only a page 1 load that returns comments could set
     * it false again.
     */
    private var lastCommentPage = false
    /**
     * Bound to the main looper, so the tick updates the seek bar on the UI thread.
     */
    private val progressHandler = Handler(Looper.getMainLooper())
    private val progressTick = object : Runnable {
        override fun run() {
            binding.seekBarVideoTv.progress = binding.eventExoPlayer.getCurrentPosition().toInt()
            // Re-posts itself every second until removeCallbacks; onResume and onStopTrackingTouch
            // each start it again.
            progressHandler.postDelayed(this, 1000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        videoId = intent.getIntExtra(Constants.VIDEO_ID, 0)
        videoDetails = intent.getSerializableExtra(Constants.VIDEO_DETAILS) as? ClsVideoDetails
        videoListType = intent.getStringExtra(Constants.VIDEO_LIST_TYPE) ?: ""
        fromBranch = intent.getBooleanExtra("branch", false)
        // The id extra wins; without it the passed details' id is used, and with neither every
        // request goes out for id 0.
        if (videoId == 0) videoId = videoDetails?.id ?: 0
        // The caller's start position ("h:m:ss"), unless the screen is being recreated.
        playBackPosition = savedInstanceState?.getLong(KEY_POSITION)
            ?: (toSeconds(videoDetails?.duration) * 1000L)
        // Runs before startVideo, so the ready listener is registered before the player is
        // prepared and the seek bar max can be set.
        initControls()
        videoDetails?.let {
            showDetails(it)
            startVideo(it)
        }
        // Fetched even when details were passed in, so counts and the liked and wish-list flags
        // come from the server.
        callVideoDetailApi()
        callCommentsApi(1)
    }

    private fun initControls() {
        listOf(binding.detImgBack, binding.detImgBackToolbar, binding.detImgBookmark, binding.detImgBookmarkToolbar,
            binding.detImgShareToolbar, binding.imageViewShare, binding.textViewShare, binding.imageViewLike,
            binding.textViewPost, binding.llmore).forEach { it.setOnClickListener(this) }
        binding.recycleViewComments.layoutManager = LinearLayoutManager(this)
        binding.recycleViewComments.adapter = commentsAdapter
        // The next page of comments is asked for when the page is scrolled to its end.
        binding.scrollvv.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            val child = v.getChildAt(0) ?: return@OnScrollChangeListener
            // Bottom check: with a child 3000 px tall in a 1800 px viewport, it fires once scrollY
            // reaches 1200, and the two flags keep it from firing again during a load or after the
            // last page.
            if (scrollY >= child.measuredHeight - v.measuredHeight && !loadingComments && !lastCommentPage) {
                callCommentsApi(commentPage + 1)
            }
        })
        binding.seekBarVideoTv.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only drags seek; the tick's own progress updates arrive with fromUser false, so
                // they never seek the player.
                if (fromUser) binding.eventExoPlayer.seekVideoToSpecificPosition(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // Stopping the tick while dragging keeps it from moving the thumb back under the
                // finger.
                progressHandler.removeCallbacks(progressTick)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                progressHandler.postDelayed(progressTick, 1000)
            }
        })
        binding.eventExoPlayer.setVideoReadyListener(this)
        val user = PrefsManager.get(this).getObject("PREF_PROFILE", User::class.java)
        if (!Utility.isValueNull(user?.profile_picture_url))
            // The !! relies on isValueNull treating a null url, including one from a null user, as
            // null.
            Picasso.get().load(user!!.profile_picture_url).into(binding.imageViewUserProfile)
    }

    /**
     * Empty string when no token is stored; bearer then sends "Bearer " with nothing after it.
     */
    private fun token() = PrefsManager.get(this).getString("PREF_API_TOKEN", "") ?: ""

    private fun bearer() = "Bearer ${token()}"

    /** Without a token the sign-in screen opens and false is returned. */
    private fun signedIn(): Boolean {
        if (!Utility.isValueNull(token())) return true
        startActivity(Intent(this, FirstActivity::class.java).putExtra("log", true))
        return false
    }

    private fun showDetails(details: ClsVideoDetails) {
        // Redraws every field from the details object, so each change to that object is followed
        // by a call here.
        binding.tvExperienceName.visibility = View.GONE
        binding.textViewVideoTitle.text = details.name
        binding.textViewVideoDescription.text = details.description
        // The toggle is shown only when the collapsed description hides lines.
        binding.textViewVideoDescription.post {
            // post defers this until after layout, when lineCount is known; while expanded, the
            // toggle stays visible so it can collapse the text again.
            binding.llmore.visibility =
                if (binding.textViewVideoDescription.isExpanded || binding.textViewVideoDescription.lineCount > 1) View.VISIBLE else View.GONE
        }
        binding.textViewLikeCount.text = details.likes_count.toString()
        binding.textViewCommentCount.text = details.comments_count.toString()
        binding.imageViewLike.setImageResource(if (details.liked) R.drawable.ic_star_selected else R.drawable.ic_star_unselected)
        val wishIcon = if (details.wishlisted) R.drawable.wishlist_active else R.drawable.default_wishlist
        binding.detImgBookmark.setImageResource(wishIcon)
        binding.detImgBookmarkToolbar.setImageResource(wishIcon)
    }

    /** The HLS stream is "video"; "compressed_video" is used when there is none. */
    private fun startVideo(details: ClsVideoDetails) {
        // ?: falls back only on null, so an empty video string is kept and left to the isValueNull
        // check.
        val url = details.video ?: details.compressed_video
        // Early return when already prepared, so the second call from the detail fetch leaves
        // running playback alone.
        if (playerPrepared || Utility.isValueNull(url)) return
        binding.eventExoPlayer.prepareVideoPlayer(this, url!!, true)
        binding.eventExoPlayer.supportFitToScreen()
        binding.eventExoPlayer.startPlayer()
        playerPrepared = true
    }

    override fun onVideoReady(duration: Long) {
        // Duration in ms becomes the seek bar range, matching the ms positions the tick writes.
        binding.seekBarVideoTv.max = duration.toInt()
    }

    /** Called by EventExoPlayer when it pauses, so playback resumes where it stopped. */
    fun updateVideoDetails(
        userAction: EventExoPlayer.UserAction,
        isVolumeOn: Boolean,
        currentWindowIndex: Int,
        playBackPosition: Long,
        playWhenReady: Boolean
    ) {
        Timber.d("Video paused at $playBackPosition ms, play when ready $playWhenReady")
        this.userAction = userAction
        this.videoMute = !isVolumeOn
        this.currentWindowIndex = currentWindowIndex
        this.playBackPosition = playBackPosition
    }

    /**
     * Takes the video off the continue-watching row once it has been watched to its end; from
     * tells which event asked (4: the end of playback).
     */
    fun deleteVideoFromContinueWatching(from: Int) {
        // Zeroed before the token check, so the onPause save that follows finds 0 seconds and does
        // not put the video back on the row.
        playBackPosition = 0
        // Signed-out users only get the position reset.
        if (Utility.isValueNull(token())) return
        Timber.d("Continue watching: remove video $videoId ($from)")
        Retrofit.apiClient.deleteContinueWatching(bearer(), DeleteContinueWatchingRequest(videoId))
            .enqueue(object : Callback<ClsUpvoteResponse> {
                override fun onResponse(call: Call<ClsUpvoteResponse>, response: Response<ClsUpvoteResponse>) {
                    Timber.d("Continue watching removed: ${response.code()}")
                }

                override fun onFailure(call: Call<ClsUpvoteResponse>, t: Throwable) {
                    Timber.e(t)
                }
            })
    }

    /** Saves where a signed-in user left a video part-way, as "h:m:ss". */
    private fun saveContinueWatching() {
        // Whole seconds, truncated: 999 ms gives 0 and nothing is saved.
        val seconds = playBackPosition / 1000
        if (Utility.isValueNull(token()) || seconds <= 0) return
        // Example: 3725 s gives 3725 / 3600 = 1 hour, 125 / 60 = 2 minutes and 5 seconds, so
        // "1:2:05"; toSeconds reads that form back as 3725.
        val startTime = String.format(Locale.ENGLISH, "%d:%d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
        Retrofit.apiClient.setContinueWatchingTime(bearer(), ContinueWatchingRequest(videoId, startTime))
            .enqueue(object : Callback<ClsUpvoteResponse> {
                override fun onResponse(call: Call<ClsUpvoteResponse>, response: Response<ClsUpvoteResponse>) {
                    Timber.d("Continue watching saved at $startTime: ${response.code()}")
                }

                override fun onFailure(call: Call<ClsUpvoteResponse>, t: Throwable) {
                    Timber.e(t)
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // Only a prepared player is restarted; when no details came with the intent, preparation
        // waits for the detail fetch instead.
        if (playerPrepared) binding.eventExoPlayer.startPlayer()
        progressHandler.postDelayed(progressTick, 1000)
    }

    override fun onPause() {
        // Order: stop the tick, pause, then save, so the save reads playBackPosition after the
        // pause rather than before it.
        progressHandler.removeCallbacks(progressTick)
        binding.eventExoPlayer.pausePlayer()
        saveContinueWatching()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreate ahead of the intent's start time, so recreation resumes from here.
        outState.putLong(KEY_POSITION, playBackPosition)
    }

    override fun onDestroy() {
        binding.eventExoPlayer.releasePlayer()
        super.onDestroy()
    }

    /** Landscape gives the player the whole screen; portrait brings the details back. */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val landscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        // Portrait height is 240 dp in pixels: at density 2.75 that is 660 px.
        binding.imagearea.layoutParams.height =
            if (landscape) ViewGroup.LayoutParams.MATCH_PARENT else (240 * resources.displayMetrics.density).toInt()
        binding.imagearea.requestLayout()
        val others = if (landscape) View.GONE else View.VISIBLE
        binding.collapsingToolbar.visibility = others
        binding.scrollvv.visibility = others
        binding.chattingRelativeLayout.visibility = others
        // Started again after each orientation change, in either direction.
        binding.eventExoPlayer.startPlayer()
    }

    override fun onBackPressed() {
        // In landscape, back goes to changeOrientation and the screen stays open.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.eventExoPlayer.changeOrientation()
            return
        }
        // The result carries the id and list type on every exit through here, including the two
        // back icons.
        setResult(Activity.RESULT_OK, Intent().putExtra(Constants.VIDEO_ID, videoId).putExtra(Constants.VIDEO_LIST_TYPE, videoListType))
        if (fromBranch) {
            // Clears the task and starts MainActivity, so a screen opened from a link is replaced
            // by the main screen as it finishes.
            startActivity(Intent(this, MainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        finish()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.det_img_back, R.id.det_img_back_toolbar -> onBackPressed()
            // Wish list and like need a token; sharing does not.
            R.id.det_img_bookmark, R.id.det_img_bookmark_toolbar -> if (signedIn()) toggleWishList()
            R.id.det_img_share_toolbar, R.id.imageViewShare, R.id.textViewShare -> shareVideo()
            R.id.imageViewLike -> if (signedIn()) toggleLike()
            R.id.textViewPost -> postComment()
            R.id.llmore -> {
                if (binding.textViewVideoDescription.isExpanded) {
                    binding.textViewVideoDescription.collapse()
                    binding.moreTv.text = getString(R.string.more)
                } else {
                    binding.textViewVideoDescription.expand()
                    binding.moreTv.text = getString(R.string.less)
                }
            }
        }
    }

    private fun callVideoDetailApi() {
        Retrofit.apiClient.getVideoDetail(bearer(), videoId).enqueue(object : Callback<ClsCategoryVideosItem> {
            override fun onResponse(call: Call<ClsCategoryVideosItem>, response: Response<ClsCategoryVideosItem>) {
                val item = response.body()
                // A failed fetch is reported only when nothing is on screen; passed-in details are
                // kept without a message.
                if (!response.isSuccessful || item == null) {
                    if (videoDetails == null) showError(call)
                    return
                }
                // Duration is not taken from the fetched item: the old details' duration is kept,
                // or "0:0:00" when none came.
                val details = ClsVideoDetails(item.comments_count, item.compressed_video, item.description, item.id,
                    item.liked, item.likes_count, item.name, item.video, videoDetails?.duration ?: "0:0:00", item.wishlisted)
                videoDetails = details
                showDetails(details)
                // Starts playback only when the intent brought no details; otherwise startVideo
                // returns at once.
                startVideo(details)
            }

            override fun onFailure(call: Call<ClsCategoryVideosItem>, t: Throwable) {
                if (videoDetails == null) showError(call)
            }
        })
    }

    private fun showError(call: Call<*>) {
        // A canceled call gets no toast.
        if (!call.isCanceled)
            Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
    }

    /** Likes the video, or takes the like back; the count changes once the server agrees. */
    private fun toggleLike() {
        val details = videoDetails ?: return
        val like = !details.liked
        // Disabled until the answer, so a second tap cannot send another toggle based on the same
        // old liked value.
        binding.imageViewLike.isEnabled = false
        Retrofit.apiClient.likeDislikeVideoItem(bearer(), videoId, UpvoteRequest(if (like) 1 else 0))
            .enqueue(object : Callback<ClsUpvoteResponse> {
                override fun onResponse(call: Call<ClsUpvoteResponse>, response: Response<ClsUpvoteResponse>) {
                    binding.imageViewLike.isEnabled = true
                    if (!response.isSuccessful) {
                        showError(call)
                        return
                    }
                    details.liked = like
                    // Changed only after success; maxOf keeps the count at least 0, e.g. taking a
                    // like back at 0 leaves 0.
                    details.likes_count = maxOf(0, details.likes_count + if (like) 1 else -1)
                    showDetails(details)
                }

                override fun onFailure(call: Call<ClsUpvoteResponse>, t: Throwable) {
                    binding.imageViewLike.isEnabled = true
                    showError(call)
                }
            })
    }

    private fun toggleWishList() {
        val details = videoDetails ?: return
        // The request is picked from the current flag, which is flipped only after the server
        // accepts.
        val call = if (details.wishlisted)
            Retrofit.apiClient.deleteWishListVideo(bearer(), DeleteFromWishListVideoRequest(videoId))
        else
            Retrofit.apiClient.addToWishListVideoWebService(bearer(), AddToWishListVideoRequest(videoId))
        call.enqueue(object : Callback<ClsUpvoteResponse> {
            override fun onResponse(call: Call<ClsUpvoteResponse>, response: Response<ClsUpvoteResponse>) {
                if (!response.isSuccessful) {
                    showError(call)
                    return
                }
                details.wishlisted = !details.wishlisted
                showDetails(details)
            }

            override fun onFailure(call: Call<ClsUpvoteResponse>, t: Throwable) {
                showError(call)
            }
        })
    }

    /**
     * Shares a Branch link that opens this video (SplashActivity reads video_id) and counts the
     * share with tv/share.
     */
    private fun shareVideo() {
        val details = videoDetails ?: return
        // The link carries the id twice, as the canonical identifier video/<id> and in metadata,
        // plus the whole details object as JSON.
        val buo = BranchUniversalObject()
            .setCanonicalIdentifier("video/$videoId")
            .setTitle(details.name.orEmpty())
            .setContentDescription(details.description.orEmpty())
            .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
            .setContentMetadata(ContentMetadata()
                .addCustomMetadata(BranchHelper.KEYS.VIDEO_ID, videoId.toString())
                .addCustomMetadata(BranchHelper.KEYS.VIDEO_DETAILS, GsonBuilder().create().toJson(details)))
        // The current time in ms added as a control value gives each generated link different
        // data.
        val linkProperties = LinkProperties()
            .setChannel(BranchHelper.PROPERTIES.CHANNEL_FACEBOOK)
            .setFeature(BranchHelper.PROPERTIES.FEATURE_SHARING)
            .setStage(BranchHelper.PROPERTIES.STAGE)
            .addControlParameter(BranchHelper.PROPERTIES.CONTROL_PARAM_CUSTOM, BranchHelper.PROPERTIES.CONTROL_PARAM_CUSTOM_VALUE)
            .addControlParameter(BranchHelper.PROPERTIES.CONTROL_PARAM_CUSTOM_RANDOM, Calendar.getInstance().timeInMillis.toString())
        // Without a link, nothing is shared and the share is not counted; the error is only
        // logged.
        buo.generateShortUrl(this, linkProperties) { url, error ->
            if (error != null || url.isNullOrEmpty()) {
                Timber.e("Video share link failed: $error")
                return@generateShortUrl
            }
            val shareIntent = Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, url).setType("text/plain")
            startActivity(Intent.createChooser(shareIntent, getString(R.string.send_to)))
            // Counted as soon as the chooser opens, whether or not a target is picked.
            Retrofit.apiClient.setShareVideo(bearer(), ShareVideoRequest(videoId)).enqueue(object : Callback<ClsUpvoteResponse> {
                override fun onResponse(call: Call<ClsUpvoteResponse>, response: Response<ClsUpvoteResponse>) {
                    Timber.d("Video share counted: ${response.code()}")
                }

                override fun onFailure(call: Call<ClsUpvoteResponse>, t: Throwable) {
                    Timber.e(t)
                }
            })
        }
    }

    /** Page 1 replaces the comments, later pages are appended; an empty page is the last. */
    private fun callCommentsApi(page: Int) {
        loadingComments = true
        (if (page == 1) binding.progressBarComments else binding.bottomProgressBar).visibility = View.VISIBLE
        // The comments request sends no token.
        Retrofit.apiClient.getVideoComments(videoId, page).enqueue(object : Callback<List<ClsVideoCommentsItem>> {
            override fun onResponse(call: Call<List<ClsVideoCommentsItem>>, response: Response<List<ClsVideoCommentsItem>>) {
                // Runs first on any response, clearing the flag and both spinners before the body
                // is checked.
                commentsLoaded()
                val list = response.body()
                if (!response.isSuccessful || list == null) {
                    // An error response ends paging for this screen: no later scroll asks again.
                    lastCommentPage = true
                    return
                }
                if (page == 1) comments.clear()
                comments.addAll(list)
                commentPage = page
                // A full last page is followed by one more request that comes back empty and ends
                // paging.
                lastCommentPage = list.isEmpty()
                commentsAdapter.notifyDataSetChanged()
            }

            override fun onFailure(call: Call<List<ClsVideoCommentsItem>>, t: Throwable) {
                commentsLoaded()
                lastCommentPage = true
                showError(call)
            }
        })
    }

    private fun commentsLoaded() {
        loadingComments = false
        binding.progressBarComments.visibility = View.GONE
        binding.bottomProgressBar.visibility = View.GONE
    }

    private fun postComment() {
        val text = binding.editTextComment.text?.toString()?.trim().orEmpty()
        if (text.isEmpty()) {
            Toast.makeText(this, getString(R.string.please_write_your_comment), Toast.LENGTH_SHORT).show()
            return
        }
        // The empty-text check comes first, so a blank comment never opens sign-in.
        if (!signedIn()) return
        binding.textViewPost.isEnabled = false
        Retrofit.apiClient.addUserCommentToVideo(bearer(), videoId, CommentRequest(text))
            .enqueue(object : Callback<ClsVideoCommentsItem> {
                override fun onResponse(call: Call<ClsVideoCommentsItem>, response: Response<ClsVideoCommentsItem>) {
                    binding.textViewPost.isEnabled = true
                    val comment = response.body()
                    if (!response.isSuccessful || comment == null) {
                        showError(call)
                        return
                    }
                    binding.editTextComment.setText("")
                    Utility.closeKeyBoard(this@VideoDetailsActivity, binding.editTextComment)
                    // The posted comment goes to the top without reloading, and the count rises by
                    // one.
                    comments.add(0, comment)
                    commentsAdapter.notifyDataSetChanged()
                    changeCommentCount(1)
                    Toast.makeText(this@VideoDetailsActivity, getString(R.string.your_comment_has_been_posted_successfully), Toast.LENGTH_SHORT).show()
                }

                override fun onFailure(call: Call<ClsVideoCommentsItem>, t: Throwable) {
                    binding.textViewPost.isEnabled = true
                    showError(call)
                }
            })
    }

    /**
     * Count kept at 0 or above, and changed only when details are loaded.
     */
    private fun changeCommentCount(change: Int) {
        videoDetails?.let {
            it.comments_count = maxOf(0, it.comments_count + change)
            binding.textViewCommentCount.text = it.comments_count.toString()
        }
    }

    override fun onPositiveClick(dialog: DialogInterface, requestCode: Int) {
        dialog.dismiss()
        // requestCode is not checked; without a pending comment, only the dismiss happens.
        val comment = commentToDelete ?: return
        Retrofit.apiClient.deleteComment(bearer(), videoId, DeleteCommentRequest(comment.id))
            .enqueue(object : Callback<ClsDeleteCommentResponse> {
                override fun onResponse(call: Call<ClsDeleteCommentResponse>, response: Response<ClsDeleteCommentResponse>) {
                    if (!response.isSuccessful) {
                        showError(call)
                        return
                    }
                    // Removes by equality the item held since the tap, wherever it now sits in the
                    // list.
                    comments.remove(comment)
                    commentsAdapter.notifyDataSetChanged()
                    changeCommentCount(-1)
                    Toast.makeText(this@VideoDetailsActivity, getString(R.string.your_comment_has_been_deleted_successfully), Toast.LENGTH_SHORT).show()
                }

                override fun onFailure(call: Call<ClsDeleteCommentResponse>, t: Throwable) {
                    showError(call)
                }
            })
    }

    override fun onNegativeClick(dialog: DialogInterface, requestCode: Int) {
        // Cancelling clears the pending comment, so a later confirm deletes nothing.
        commentToDelete = null
        dialog.dismiss()
    }

    /** Whole seconds of an "h:m:ss" start time; "0:0:00", null or unreadable text give 0. */
    private fun toSeconds(time: String?): Int {
        // Worked: "1:02:05" gives [1, 2, 5], folded as ((0·60+1)·60+2)·60+5 = 3725. A part that is
        // not a number returns 0 from the whole function.
        val parts = time?.split(":")?.map { it.trim().toIntOrNull() ?: return 0 } ?: return 0
        return parts.fold(0) { total, part -> total * 60 + part }
    }

    /** The comments (list_item_video_comments); your own ones can be deleted. */
    private inner class CommentsAdapter : RecyclerView.Adapter<CommentsAdapter.CommentHolder>() {

        inner class CommentHolder(val item: ListItemVideoCommentsBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            CommentHolder(ListItemVideoCommentsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = comments.size

        override fun onBindViewHolder(holder: CommentHolder, position: Int) {
            val comment = comments[position]
            val user = comment.user
            // Null name parts are dropped, so a user with only a first name shows it without a
            // trailing space.
            holder.item.textViewName.text = if (user == null) getString(R.string.anonym)
                else listOfNotNull(user.first_name, user.last_name).joinToString(" ")
            if (Utility.isValueNull(user?.profile_picture_url))
                holder.item.imageViewProfile.setImageResource(R.drawable.default_account)
            else
                Picasso.get().load(Uri.parse(user!!.profile_picture_url)).into(holder.item.imageViewProfile)
            holder.item.textViewComment.text = comment.comment
            // Whole days since date_added (epoch seconds).
            val days = TimeUnit.MILLISECONDS.toDays(Date().time - comment.date_added * 1000)
            // toDays truncates: 36 hours ago gives 1, so "1 day ago"; a date_added ahead of the
            // device clock gives a negative count that takes the plural branch.
            holder.item.textViewCommentTime.text = when (days) {
                0L -> getString(R.string.today)
                1L -> "$days ${getString(R.string.day_ago)}"
                else -> "$days ${getString(R.string.days_ago)}"
            }
            // Read again for every bound row.
            val me = PrefsManager.get(this@VideoDetailsActivity).getObject("PREF_PROFILE", User::class.java)
            // Needs a non-null own id that equals the author's, so comments without a user are
            // never deletable.
            val mine = me?.id != null && user?.id == me.id
            holder.item.textViewDelete.visibility = if (mine) View.VISIBLE else View.GONE
            // Reassigned on each bind, so a recycled row's button deletes the comment it now
            // shows.
            holder.item.textViewDelete.setOnClickListener {
                commentToDelete = comment
                // DELETE_COMMENT is the dialog's request code; the answer comes back to
                // onPositiveClick or onNegativeClick.
                Utility.showAlertDialog(this@VideoDetailsActivity, null,
                    getString(R.string.are_you_sure_want_delete_comment), getString(R.string.yes),
                    getString(R.string.no), this@VideoDetailsActivity, DELETE_COMMENT)
            }
        }
    }

    companion object {
        private const val KEY_POSITION = "play_back_position"
        private const val DELETE_COMMENT = 1
    }
}
