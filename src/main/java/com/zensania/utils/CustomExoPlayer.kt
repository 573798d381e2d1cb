/*
 * Wraps an ExoPlayer instance in a ConstraintLayout that inflates an ad video layout with play,
 * pause, mute and info buttons. Callers must call prepareVideoPlayer first. It builds a fresh
 * player for the URL, attaches it to the PlayerView and registers this view for player callbacks.
 * Button taps route through onClick to startPlayer and pausePlayer, which share the saved window
 * index and position so playback resumes where it stopped. onPlayerStateChanged toggles the
 * progress bar and re-applies the mute flag, and analytics events are sent only when an ad name is
 * set.
 */
package com.zensania.utils

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.util.Util
import com.zensania.R
import com.zensania.api.FirebaseAnalyticsCustoms
import timber.log.Timber

/**
 * Custom view class to play an advertisement video
 */
class CustomExoPlayer : ConstraintLayout, Player.EventListener,View.OnClickListener{
    /**
     * Playback Actions that can be performed at any given time
     */
    enum class UserAction{
        PLAY,
        PAUSE
    }

    /**
     * Internal variables to maintain the current playing video information
     */
    private var simpleExoPlayer: SimpleExoPlayer? = null
    /**
     * This is the resume point. pausePlayer writes it, and startPlayer and prepareVideoPlayer seek
     * to it; it starts at 0.
     */
    private var playbackPosition : Long = 0
    private var currentWindowIndex : Int = 0
    private var videoURL : String? = null
    /**
     * The view starts muted. The imgMute branch of onClick flips this flag, and startPlayer and
     * the STATE_READY branch turn it into volume 1 or 0.
     */
    private var isVolumeON = false
    private var currentVolume = 1f
    /**
     * This is invoked by the info button and stays null until prepareVideoPlayer, so earlier info
     * taps do nothing.
     */
    private var clickOnWebsite: (()->Unit)? = null
    private var websiteURL : String? = null
    private var advertiseName : String? = null
    /**
     * It is set by the play and pause buttons and by prepareVideoPlayer. The end-of-video pause
     * click also sets it to PAUSE.
     */
    internal var userLastAction = UserAction.PLAY
        private set

    /**
     *  Override click listener methods for the click of different views inside this player view
     */
    override fun onClick(view: View) {
        when(view.id){
            R.id.exo_play->{
                Timber.e("User Action Play")
                // Play seeks to the saved position in startPlayer, so a tap after pausing resumes
                // rather than restarting.
                userLastAction = UserAction.PLAY
                startPlayer()
                addFireBaseEvents("user_press_play")
            }
            // Pausing is not sent as an analytics event, unlike play.
            R.id.exo_pause->{
                Timber.e("User Action Pause")
                userLastAction = UserAction.PAUSE
                pausePlayer()
            }
            R.id.imgInfo->{
                // apply runs only when a callback is set, so the info event is logged only when
                // the callback actually ran.
                clickOnWebsite?.apply {
                    this()
                    addFireBaseEvents("user_press_info")
                }
            }
            R.id.imgMute->{
                // When on, the icon turns to mute and volume goes to 0; when off, volume goes to 1
                // and an unmute event is logged. Muting itself logs nothing.
                val imageView = view as ImageView
                if(isVolumeON){
                    isVolumeON = false
                    imageView.setImageResource(com.zensania.activities.R.drawable.ic_mute)
                    simpleExoPlayer?.volume = 0f
                } else {
                    isVolumeON = true
                    imageView.setImageResource(com.zensania.activities.R.drawable.ic_volume)
                    simpleExoPlayer?.volume = 1f
                    addFireBaseEvents("user_unmute_video")
                }
            }
        }
    }

    /**
     * Override onPlayerStateChanged to capture different actions done with this video to perform precise events
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when(playbackState){
            // The buffering branch forces volume 0, so READY must restore volume from isVolumeON;
            // otherwise sound would stay off after any rebuffer.
            Player.STATE_READY->{
                Timber.e("State Ready ${simpleExoPlayer?.playWhenReady}")
                findViewById<ProgressBar>(com.zensania.activities.R.id.progressVideo).visibility = View.GONE
                if(isVolumeON){
                    simpleExoPlayer?.volume = 1f
                } else {
                    simpleExoPlayer?.volume = 0f
                }
            }
            Player.STATE_BUFFERING->{
                Timber.e("State Buffering")
                Timber.e("State vol before " + simpleExoPlayer?.volume)
                findViewById<ProgressBar>(com.zensania.activities.R.id.progressVideo).visibility = View.VISIBLE
                simpleExoPlayer?.volume = 0f
            }
            Player.STATE_ENDED->{
                Timber.e("State Ended")
                findViewById<ProgressBar>(com.zensania.activities.R.id.progressVideo).visibility = View.GONE
                // Seeking to 0 and then clicking pause through onClick records PAUSE and makes
                // pausePlayer save the start as the resume point. The next play tap therefore
                // restarts the ad from the beginning.
                simpleExoPlayer?.seekTo(0)
                findViewById<ImageButton>(com.zensania.activities.R.id.exo_pause).performClick()
                addFireBaseEvents("video_completely_seen")
            }
            // Idle and any other state only hide the progress bar.
            Player.STATE_IDLE->{
                Timber.e("State Idle")
                findViewById<ProgressBar>(com.zensania.activities.R.id.progressVideo).visibility = View.GONE
            }
            else->{
                Timber.e("State Else portion")
                findViewById<ProgressBar>(com.zensania.activities.R.id.progressVideo).visibility = View.GONE
            }
        }
    }

    /**
     * Log the details of errors that occur on the player
     */
    override fun onPlayerError(error: ExoPlaybackException) {
        Timber.e("Playback exception  >> Triggered..")
        // Only source errors are examined. An HTTP invalid response code gets a fixed message, and
        // other HTTP failures log their cause. Errors are only logged; nothing is retried or
        // shown.
        if(error.type == ExoPlaybackException.TYPE_SOURCE){
            val cause = error.sourceException
            if(cause is HttpDataSource.HttpDataSourceException){
                val httpError : HttpDataSource.HttpDataSourceException = cause
                Timber.e("httpError >>  $httpError")
                if(httpError is HttpDataSource.InvalidResponseCodeException){
                    Timber.e("httpError >>  Invalid response code exception")
                } else {
                    Timber.e("httpError >>  ${httpError.cause}")
                }
            }
        }
    }

    /**
     * Constructor methods
     */
    constructor(context: Context):super(context){
        // All constructors inflate the controls, but only those that receive attrs apply the size
        // attributes.
        initViews(null)
    }

    constructor(context: Context,attrs: AttributeSet):super(context, attrs){
        initViews(attrs)
    }

    constructor(context: Context,attrs: AttributeSet,defStyleAttr : Int):super(context, attrs,defStyleAttr){
       initViews(attrs)
    }

    /**
     * method to check whether the player is currently playing or not
     */
    internal fun isPlayerPlaying() = simpleExoPlayer?.isPlaying ?: false

    /**
     * method to initialize all views
     */
    private fun initViews(attributeSet: AttributeSet?) {
        // Passing this as the root attaches the layout's children to this view, so later
        // findViewById calls on this view find them.
        val view =
            LayoutInflater.from(context).inflate(R.layout.layout_custom_exo_player, this)
        view.findViewById<PlayerView>(com.zensania.activities.R.id.exoPlayerView).visibility = View.VISIBLE
        view.findViewById<View>(com.zensania.activities.R.id.videoBackground).visibility = View.VISIBLE
        // All four controls share this view as listener, and onClick tells them apart by id.
        view.findViewById<ImageView>(com.zensania.activities.R.id.imgMute).setOnClickListener(this)
        view.findViewById<ImageButton>(com.zensania.activities.R.id.exo_play).setOnClickListener(this)
        view.findViewById<ImageButton>(com.zensania.activities.R.id.exo_pause).setOnClickListener(this)
        view.findViewById<ImageView>(com.zensania.activities.R.id.imgInfo).setOnClickListener(this)
        attributeSet?.apply {
            setAttributes(this)
        }
    }

    /**
     * Set view attributes customly
     */
    private fun setAttributes(attributeSet: AttributeSet){
        val typedArray = context.obtainStyledAttributes(attributeSet,com.zensania.activities.R.styleable.CustomExoPlayer)
        typedArray?.apply {
            // Index 0 of the CustomExoPlayer styleable is read as the height mode string.
            val videoHeight = getString(0)

            val layoutParamsImgInfo = findViewById<ImageView>(com.zensania.activities.R.id.imgInfo).layoutParams
            val layoutParamsImgMute = findViewById<ImageView>(com.zensania.activities.R.id.imgMute).layoutParams
            val layoutParamsConstraint = findViewById<ConstraintLayout>(com.zensania.activities.R.id.constraintParent).layoutParams
            // The match against video_height_small ignores case. A match gives the small container
            // height and dp_30 icons, while any other or missing value gives
            // result_wishlist_height and dp_40 icons. getDimension returns float pixels, which
            // toInt truncates.
            if(!Utility.isValueNull(videoHeight) && videoHeight.equals(context.getString(R.string.video_height_small),ignoreCase = true)){
                layoutParamsConstraint.height = context.resources.getDimension(R.dimen.advertise_video_height_small).toInt()
                layoutParamsImgInfo.height = context.resources.getDimension(R.dimen.dp_30).toInt()
                layoutParamsImgInfo.width = context.resources.getDimension(R.dimen.dp_30).toInt()
                layoutParamsImgMute.height = context.resources.getDimension(R.dimen.dp_30).toInt()
                layoutParamsImgMute.width = context.resources.getDimension(R.dimen.dp_30).toInt()
            } else {
                layoutParamsConstraint.height = context.resources.getDimension(R.dimen.result_wishlist_height).toInt()
                layoutParamsImgInfo.height = context.resources.getDimension(R.dimen.dp_40).toInt()
                layoutParamsImgInfo.width = context.resources.getDimension(R.dimen.dp_40).toInt()
                layoutParamsImgMute.height = context.resources.getDimension(R.dimen.dp_40).toInt()
                layoutParamsImgMute.width = context.resources.getDimension(R.dimen.dp_40).toInt()
            }
            // The params are assigned back so each view lays out again with the new sizes.
            findViewById<ConstraintLayout>(com.zensania.activities.R.id.constraintParent).layoutParams = layoutParamsConstraint
            findViewById<ImageView>(com.zensania.activities.R.id.imgInfo).layoutParams = layoutParamsImgInfo
            findViewById<ImageView>(com.zensania.activities.R.id.imgMute).layoutParams = layoutParamsImgMute
        }
    }

    /**
     * Method to set the initial information about the video according to the given variables
     */
    internal fun prepareVideoPlayer(
        advertiseName: String,
        videoURL: String,
        playWhenReady: Boolean,
        websiteURL: String,
        clickOnWebsite: (() -> Unit)
    ){
        Timber.e("Preparing advertise Video ------------")
        // onClick later reads the callback, and addFireBaseEvents reads the ad name.
        this.clickOnWebsite = clickOnWebsite
        this.videoURL = videoURL
        this.websiteURL = websiteURL
        this.advertiseName = advertiseName
        // Each call releases the previous player and creates a new one for the given URL.
        simpleExoPlayer?.let {
            it.removeListener(this)
            it.release()
        }
        simpleExoPlayer = SimpleExoPlayer.Builder(context).build()
        // The app name is used as the user agent for any HTTP requests the factory makes.
        val dataSourceFactory = DefaultDataSourceFactory(context, Util.getUserAgent(context, context.getString(R.string.app_name)))

        // Constant-bitrate seeking lets seeks land in files that carry no seek index by estimating
        // byte offsets from the bitrate.
        val extractorsFactory : ExtractorsFactory = DefaultExtractorsFactory().setConstantBitrateSeekingEnabled(true)
        val mediaSource :MediaSource = ProgressiveMediaSource.Factory(dataSourceFactory,extractorsFactory).createMediaSource(Uri.parse(videoURL))

        //prepare video source
        simpleExoPlayer?.apply {
            prepare(mediaSource)
            Timber.e("PlayWhenReady $playWhenReady")
            this.playWhenReady = playWhenReady
            // Only autoplay seeks to the saved window and position. For example, after pausePlayer
            // saved 12000 ms, preparing with playWhenReady true resumes at 12000 ms on the new
            // player. A paused prepare leaves the saved values for startPlayer.
            if(playWhenReady){
                userLastAction = UserAction.PLAY
                seekTo(currentWindowIndex, playbackPosition)
            } else {
                userLastAction = UserAction.PAUSE
            }
        }
        // The old player's listener was removed above, so only the current player sends state and
        // error callbacks here.
        simpleExoPlayer?.addListener(this)
        findViewById<PlayerView>(com.zensania.activities.R.id.exoPlayerView).player = simpleExoPlayer
        // The info button is hidden when no website URL is given, so the callback cannot be
        // triggered.
        if (Utility.isValueNull(websiteURL)) {
            findViewById<ImageView>(com.zensania.activities.R.id.imgInfo).visibility = View.GONE
        } else {
            findViewById<ImageView>(com.zensania.activities.R.id.imgInfo).visibility = View.VISIBLE
        }
    }

    /**
     * Internal methods to on off player when we want to
     */
    internal fun startPlayer(){
            // Before prepareVideoPlayer the player is null and this does nothing. Otherwise it
            // seeks to the saved resume point on every call.
            simpleExoPlayer?.apply {
                playWhenReady = true
                if(isVolumeON){
                    volume = 1f
                } else {
                    volume = 0f
                }
                // The qualifier is needed because inside apply, currentWindowIndex alone would
                // resolve to the player's own property, not the saved field.
                seekTo(this@CustomExoPlayer.currentWindowIndex,playbackPosition)
                Timber.e("---------- ---------------")
                Timber.e("Current volume $currentVolume")
                Timber.e("Play when ready ${this.playWhenReady}")
                Timber.e("Seek to  $playbackPosition")
            }
    }
    internal fun pausePlayer(){
        // Volume is zeroed first, then the window and position are copied from the player before
        // playback stops, giving startPlayer its resume point.
        simpleExoPlayer?.apply {
            volume = 0f
            // The left side is this view's field and the right side is the player's current
            // window.
            this@CustomExoPlayer.currentWindowIndex = this.currentWindowIndex
            playbackPosition = this.currentPosition
            this.playWhenReady = false
        }
    }
    internal fun releasePlayer(){
        // pausePlayer runs first so the resume point is kept for a later prepareVideoPlayer with
        // autoplay.
        simpleExoPlayer?.apply {
            pausePlayer()
            release()
        }
    }

    /**
     * internal method to call firebase events and log them
     */
    private fun addFireBaseEvents(eventName: String){
        // The event is sent only when Utility.isValueNull accepts the ad name. The bundle uses the
        // event name as key and the ad name as value.
        val tempAdvertiseName = advertiseName ?: ""
        if(!Utility.isValueNull(tempAdvertiseName)){
            FirebaseAnalyticsCustoms(context).logCurrentEvent(Bundle().apply { putString(eventName, tempAdvertiseName) }, 25)
        }
    }
}
