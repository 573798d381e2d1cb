/*
 * Wraps an ExoPlayer in a custom layout that streams one HLS URL, with its own play, pause, mute
 * and full-screen buttons, a progress spinner and time labels. A host must call prepareVideoPlayer
 * first, since it builds the player and attaches it to the view, and every other control call does
 * nothing until then. Pausing copies the mute flag, last user action, window index and position
 * into an EventDetailsActivity or VideoDetailsActivity host, and the next prepareVideoPlayer reads
 * them back from that host, so state can carry across player rebuilds. Player state callbacks
 * drive the spinner, restore volume after buffering and fill in the duration once per prepare.
 */
package com.zensania.utils

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.util.Util
import com.zensania.R
import com.zensania.activities.EventDetailsActivity
import com.zensania.activities.tv.VideoDetailsActivity

import kotlin.math.max

import timber.log.Timber

class EventExoPlayer : ConstraintLayout, Player.EventListener, View.OnClickListener {

    /**
     * Play and pause record the user's choice before acting, because startPlayer only resumes when
     * the last action is PLAY.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.exo_play -> {
                Timber.e("User Action Play")
                userLastAction = UserAction.PLAY
                startPlayer()
            }

            R.id.exo_pause -> {
                Timber.e("User Action Pause")
                userLastAction = UserAction.PAUSE
                pausePlayer()
            }

            R.id.imgMute -> {
                view as ImageView
                if (isVolumeON) {
                    isVolumeON = false
                    view.setImageResource(R.drawable.ic_mute_white)
                    simpleExoPlayer?.volume = 0f
                } else {
                    isVolumeON = true
                    view.setImageResource(R.drawable.ic_volume_white)
                    simpleExoPlayer?.volume = 1f
                }
            }

            // Each toggle pauses first, which saves the position to the host activity, and then
            // requests the other fixed orientation.
            R.id.imgScreenFit -> {
                view as ImageView

                if (screenOrientation == ScreenOrientation.EXIT_FIT_WINDOW) {
                    screenOrientation = ScreenOrientation.FIT_WINDOW
                    view.setImageResource(R.drawable.ic_full_screen_exit_white)
                    activity?.let { activity ->
                        pausePlayer()
                        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    }
                } else {
                    screenOrientation = ScreenOrientation.EXIT_FIT_WINDOW
                    view.setImageResource(R.drawable.ic_switch_to_full_screen_white)
                    activity?.let { activity ->
                        pausePlayer()
                        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    }
                }
            }
        }
    }

    enum class ScreenOrientation {
        FIT_WINDOW,
        EXIT_FIT_WINDOW
    }

    enum class UserAction {
        PLAY,
        PAUSE
    }

    interface VideoReadyListener {
        fun onVideoReady(duration: Long)
    }

    private lateinit var videoURL: String
    private var activity: Activity? = null

    /**
     * Null until prepareVideoPlayer runs, so calls made before it are skipped by the safe calls.
     */
    private var simpleExoPlayer: SimpleExoPlayer? = null
    private var screenOrientation = ScreenOrientation.EXIT_FIT_WINDOW
    private var currentVolume = 1F
    private var isVolumeON = true
    /**
     * Readable by callers but changed only here: by the buttons, by autoPlay, or by the value
     * restored from the host activity.
     */
    internal var userLastAction = UserAction.PLAY
        private set
    /**
     * Position in milliseconds and window index saved by pausePlayer and used as the seek target
     * by startPlayer and an autoplaying prepare.
     */
    private var playbackPosition: Long = 0
    private var currentWindowIndex: Int = 0
    /**
     * Reset on every prepare so the first READY state fills in the total time and notifies the
     * listener exactly once.
     */
    private var durationSet = false
    private var videoReadyListener: VideoReadyListener? = null

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews()
    }

    /**
     * Returns false while no player has been prepared.
     */
    internal fun isPlayerPlaying(): Boolean {
        return simpleExoPlayer?.isPlaying ?: false
    }

    /**
     * All three constructors funnel here; the layout is attached to this view and this class
     * handles the button clicks itself.
     */
    private fun initViews() {
        val view =
            LayoutInflater.from(context).inflate(R.layout.layout_event_exo_player, this, true)

        view.findViewById<PlayerView>(R.id.exoPlayerView).visibility = View.VISIBLE
        view.findViewById<View>(R.id.videoBackground).visibility = View.VISIBLE
        view.findViewById<ImageView>(R.id.imgMute).setOnClickListener(this)
        view.findViewById<ImageButton>(R.id.exo_play).setOnClickListener(this)
        view.findViewById<ImageButton>(R.id.exo_pause).setOnClickListener(this)
        view.findViewById<ImageView>(R.id.imgScreenFit).setOnClickListener(this)
        findViewById<SeekBar>(R.id.seekBarVideo).setPadding(0, 0, 0, 0)
    }

    /**
     * The icon is synced to the current orientation only when an activity is already stored, so
     * this takes full effect only after prepareVideoPlayer.
     */
    internal fun supportFitToScreen() {
        findViewById<ImageView>(R.id.imgScreenFit).visibility = View.VISIBLE
        activity?.let {
            screenOrientation = if (it.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                findViewById<ImageView>(R.id.imgScreenFit).setImageResource(R.drawable.ic_full_screen_exit_white)
                ScreenOrientation.FIT_WINDOW
            } else {
                findViewById<ImageView>(R.id.imgScreenFit).setImageResource(R.drawable.ic_switch_to_full_screen_white)
                ScreenOrientation.EXIT_FIT_WINDOW
            }
        }
    }

    internal fun setVideoReadyListener(videoReadyListener: VideoReadyListener) {
        this.videoReadyListener = videoReadyListener
    }


    internal fun prepareVideoPlayer(activity: Activity, videoURL: String, autoPlay: Boolean) {
        Timber.e("Preparing advertise Video ------------")
        this.activity = activity
        this.videoURL = videoURL

        // Each call builds a new player; any earlier one is not released here.
        this.simpleExoPlayer = SimpleExoPlayer.Builder(context).build()

        val bandwidthMeter = DefaultBandwidthMeter()

        val dataSourceFactory = DefaultDataSourceFactory(
            context, Util.getUserAgent(context,
                context.getString(R.string.app_name)), bandwidthMeter
        )
        val mediaSource =
            HlsMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(videoURL))

        // userLastAction first follows autoPlay, but an EventDetailsActivity or
        // VideoDetailsActivity host then overwrites it and the saved position, window and mute
        // state.
        durationSet = false
        simpleExoPlayer?.apply {
            prepare(mediaSource)
            Timber.e("PlayWhenReady $autoPlay")
            playWhenReady = autoPlay
            if (autoPlay) {
                userLastAction = UserAction.PLAY
            } else {
                userLastAction = UserAction.PAUSE
            }
            val eventActivity: EventDetailsActivity? = if (activity is EventDetailsActivity) {
                activity as EventDetailsActivity
            } else null

            eventActivity?.apply {
                this@EventExoPlayer.currentWindowIndex = this.currentWindowIndex
                playbackPosition = this.playBackPosition
                isVolumeON = !this.videoMute
                userLastAction = this.userAction
            }

            val videoActivity: VideoDetailsActivity? =
                if (activity is VideoDetailsActivity) {
                    activity as VideoDetailsActivity
                } else null

            videoActivity?.apply {
                this@EventExoPlayer.currentWindowIndex = this.currentWindowIndex
                playbackPosition = this.playBackPosition
                isVolumeON = !this.videoMute
                userLastAction = this.userAction
            }

            // The seek runs after the restore above, so an autoplaying player resumes from the
            // host's saved position rather than from zero.
            if (autoPlay) {
                seekTo(this@EventExoPlayer.currentWindowIndex, playbackPosition)
            }
        }
        simpleExoPlayer?.addListener(this)
        findViewById<PlayerView>(R.id.exoPlayerView).player = this.simpleExoPlayer
    }


    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_ENDED -> {
                Timber.e("State Ended")
                findViewById<ProgressBar>(R.id.progressVideo).visibility = View.GONE
                // Rewinds and clicks the pause button, which goes through onClick so the PAUSE
                // action and the rewound position are both stored.
                simpleExoPlayer?.seekTo(0)
                findViewById<ImageButton>(R.id.exo_pause).performClick()

                (activity as? VideoDetailsActivity)?.let { activity ->
                    activity.deleteVideoFromContinueWatching(4)
                }

            }

            Player.STATE_IDLE -> {
                Timber.e("State Idle")
                findViewById<ProgressBar>(R.id.progressVideo).visibility = View.GONE
            }
            Player.STATE_BUFFERING -> {
                Timber.e("State Buffering")
                Timber.e("State vol before ${simpleExoPlayer?.volume}")
                findViewById<ProgressBar>(R.id.progressVideo).visibility = View.VISIBLE
                // Muted while buffering; READY restores the volume from isVolumeON.
                simpleExoPlayer?.volume = 0f

            }
            Player.STATE_READY -> {
                Timber.e("State Ready ${simpleExoPlayer?.playWhenReady}")
                findViewById<ProgressBar>(R.id.progressVideo).visibility = View.GONE

                if (isVolumeON) {
                    simpleExoPlayer?.volume = 1f
                } else {
                    simpleExoPlayer?.volume = 0f
                }
                if (!durationSet) {
                    val duration = simpleExoPlayer?.duration ?: 0L // in millis
                    Timber.e("Duration $duration")
                    // A stream of 125000 ms gives 125 seconds, so minutes is 2 and the seconds
                    // part is 5 passed through Utility.numberFormatter.
                    val videoDuration = max(0L, duration / 1000) // in seconds
                    val minutes = (videoDuration / 60).toInt()
                    val seconds = Utility.numberFormatter((videoDuration % 60).toInt())
                    findViewById<TextView>(R.id.txtTotalTime).text = "$minutes.$seconds"
                    findViewById<TextView>(R.id.txtProgressTime).text = "0.00/"
                    durationSet = true
                    // The listener receives whole seconds, not milliseconds.
                    videoReadyListener?.onVideoReady(duration = videoDuration)
                }
            }

            else -> {
                Timber.e("State Else portion")
                findViewById<ProgressBar>(R.id.progressVideo).visibility = View.GONE
            }

        }
    }

    /**
     * Only logs; for source errors it separates bad HTTP response codes from other HTTP failures.
     */
    override fun onPlayerError(error: ExoPlaybackException) {
        Timber.e("Playback exception  >> Triggered..")
        if (error.type == ExoPlaybackException.TYPE_SOURCE) {
            val cause = error.sourceException
            if (cause is HttpDataSource.HttpDataSourceException) {
                val httpError: HttpDataSource.HttpDataSourceException = cause
                Timber.e("httpError >>  $httpError")
                if (httpError is HttpDataSource.InvalidResponseCodeException) {
                    Timber.e("httpError >>  Invalid response code exception")
                } else
                    Timber.e("httpError >>  ${httpError.cause}")
            }
        }
    }

    /**
     * Does nothing when the last user action was PAUSE, so a caller cannot resume playback the
     * user stopped.
     */
    internal fun startPlayer() {
        simpleExoPlayer?.apply {
            if (userLastAction == UserAction.PLAY) {
                seekTo(this@EventExoPlayer.currentWindowIndex, playbackPosition)
                playWhenReady = true // start playing video ...

                if (isVolumeON) {
                    volume = 1f
                } else {
                    volume = 0f
                }
                Timber.e("---------- ---------------")
                Timber.e("Current volume $currentVolume")
                Timber.e("Play when ready $playWhenReady")
                Timber.e("Seek to  $playbackPosition")
            }
        }
    }

    /**
     * Muting first and saving the position before clearing playWhenReady means the host receives
     * the exact stopping point and a false playWhenReady.
     */
    internal fun pausePlayer() {
        simpleExoPlayer?.apply {
            volume = 0f
            this@EventExoPlayer.currentWindowIndex = this.currentWindowIndex
            // max keeps the stored position from going below zero.
            playbackPosition = max(0, currentPosition)
            playWhenReady = false

            (activity as? EventDetailsActivity)?.let { eventDetailActivity ->
                eventDetailActivity.updateVideoDetails(
                    userLastAction,
                    isVolumeON,
                    currentWindowIndex,
                    playbackPosition,
                    playWhenReady
                )
            }

            (activity as? VideoDetailsActivity)?.let { videoDetailsActivity ->
                videoDetailsActivity.updateVideoDetails(
                    userLastAction,
                    isVolumeON,
                    currentWindowIndex,
                    playbackPosition,
                    playWhenReady
                )
            }
        }
    }

    /**
     * Returns whole seconds and posts the label update to the UI thread; for example, 61500 ms
     * gives 61, shown as 1 and the formatted 1.
     */
    internal fun getCurrentPosition(): Long {
        val videoDuration = max(0, (simpleExoPlayer?.currentPosition ?: 0)/ 1000) // in seconds
        val minutes = (videoDuration / 60).toInt()
        val seconds = Utility.numberFormatter((videoDuration % 60).toInt())
        activity?.runOnUiThread {
            findViewById<TextView>(R.id.txtProgressTime).text = "$minutes.$seconds / "
        }

        return videoDuration
    }

    /**
     * Takes seconds and converts them to milliseconds for the player.
     */
    internal fun seekVideoToSpecificPosition(position: Int) {
        val seekToPosition = position * 1000
        simpleExoPlayer?.seekTo(seekToPosition.toLong())
    }

    /**
     * Pauses first so the final position reaches the host activity before the player is released.
     */
    internal fun releasePlayer() {
        simpleExoPlayer?.apply {
            pausePlayer()
            this.release()
        }
    }

    /**
     * Goes through the same click path as the full-screen button, so it pauses and flips the
     * orientation.
     */
    internal fun changeOrientation() {
        findViewById<ImageView>(R.id.imgScreenFit).performClick()
    }

}
