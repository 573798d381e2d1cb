/*
 * A ConstraintLayout that inflates a banner video layout and plays an HLS stream through
 * ExoPlayer. prepareVideoPlayer must run first: it builds the player, registers this view as the
 * player's event listener and binds the player to the PlayerView; startPlayer, pausePlayer,
 * seekVideoToSpecificPosition and releasePlayer then act on that player. Playback state (last user
 * action, window index, position in milliseconds, mute flag) lives in fields. prepareVideoPlayer
 * seeds it from the MainFragment, and pausePlayer hands it back through updateVideoDetails. Player
 * state callbacks toggle the buffering spinner, fill the time labels, loop the video muted when it
 * ends, and report readiness, restarts and taps through VideoReadyListener.
 */
package com.zensania.utils

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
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
import com.zensania.activities.MainActivity
import com.zensania.fragment.MainFragment
import kotlinx.android.synthetic.main.layout_banner_exo_player.view.*
import timber.log.Timber
import kotlin.math.max

class BannerExoPlayer : ConstraintLayout, Player.EventListener, View.OnClickListener {

    /**
     * Guards the one-time duration label and onVideoReady call in onPlayerStateChanged;
     * prepareVideoPlayer resets it so each new source reports once.
     */
    private var durationSet: Boolean = false
    private var simpleExoPlayer: SimpleExoPlayer? = null
    private var activity: Activity? = null
    private var contextFragment: MainFragment? = null
    /**
     * Saved window and millisecond position that startPlayer seeks to when not resuming;
     * pausePlayer captures them and prepareVideoPlayer overwrites them from the fragment.
     */
    private var currentWindowIndex = 0
    private var playbackPosition: Long = 0
    private var isVolumeON = false
    private var videoReadyListener: VideoReadyListener? = null

    /**
     * startPlayer only starts playback when this is PLAY, so a stored PAUSE keeps a non-resume
     * start from playing.
     */
    internal var userLastAction = UserAction.PLAY
        private set

    enum class UserAction {
        PLAY,
        PAUSE
    }

    enum class ScreenOrientation {
        FIT_WINDOW,
        EXIT_FIT_WINDOW
    }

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

    fun setVolumeON(isVolumeON: Boolean) {
        this.isVolumeON = isVolumeON
    }

    /**
     * Inflating with this view as parent makes the synthetic ids (seekBarVideo, exoPlayerView,
     * txtTotalTime…) resolve inside it; every constructor calls this. Taps on the mute icon, the
     * screen-fit icon and the player view all go to onClick.
     */
    private fun initViews() {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_banner_exo_player, this)
        view.findViewById<PlayerView>(R.id.exoPlayerView).visibility = View.VISIBLE
        view.findViewById<View>(R.id.videoBackground).visibility = View.VISIBLE
        view.findViewById<ImageView>(R.id.imgMute).setOnClickListener(this)
        view.findViewById<ImageView>(R.id.imgScreenFit).setOnClickListener(this)
        view.findViewById<PlayerView>(R.id.exoPlayerView).setOnClickListener(this)
        seekBarVideo.setPadding(0, 0, 0, 0)
    }

    private var videoURL: String? = null
    private var currentVolume: Float = 1f
    /**
     * Any earlier player is unregistered and released before a new one is built, so repeated calls
     * leave no listener on a stale player.
     */
    internal fun prepareVideoPlayer(
        activity: Activity,
        contextFragment: MainFragment,
        videoURL: String,
        playWhenReady: Boolean
    ) {
        Timber.e("Preparing advertise Video ------------")
        this.activity = activity
        this.contextFragment = contextFragment
        this.videoURL = videoURL
        this.simpleExoPlayer?.let {
            it.removeListener(this)
            it.release()
        }
        this.simpleExoPlayer = SimpleExoPlayer.Builder(context).build()
        val bandwidthMeter = DefaultBandwidthMeter()
        val dataSourceFactory = DefaultDataSourceFactory(
            context,
            Util.getUserAgent(context, context.getString(R.string.app_name)),
            bandwidthMeter
        )
        val hlsMediaSource = HlsMediaSource.Factory(dataSourceFactory)
            .createMediaSource(Uri.parse(videoURL))
        durationSet = false

        simpleExoPlayer?.let {
            it.prepare(hlsMediaSource)

            Timber.e("PlayWhenReady $playWhenReady")
            it.playWhenReady = playWhenReady
            if (playWhenReady) {
                userLastAction = UserAction.PLAY
                // This seek uses the position held before the fragment's values are copied in
                // below.
                it.seekTo(it.currentWindowIndex, playbackPosition)
            } else {
                userLastAction = UserAction.PAUSE
            }

            // The parameter is non-null, so this block always runs. It replaces the values just
            // set: userLastAction becomes fragment.userAction whatever playWhenReady was, and mute
            // is forced on.
            contextFragment?.let { fragment ->
                currentWindowIndex = fragment.currentWindowIndex
                playbackPosition = fragment.playBackPosition
                setVolumeON(false)
                userLastAction = fragment.userAction
            }
        }


        simpleExoPlayer?.addListener(this)
        // Always starts silent; STATE_READY later applies volume from isVolumeON.
        simpleExoPlayer?.volume = 0F

        exoPlayerView.controllerAutoShow = true
        // A timeout of zero or less keeps the controller up until it is hidden explicitly;
        // together with the visibility listener below, the controls stay on screen.
        exoPlayerView.controllerShowTimeoutMs = 0
        exoPlayerView.controllerHideOnTouch = false

        // Keep the controller visible whenever it gets hidden
        exoPlayerView.setControllerVisibilityListener {
            if (it == View.GONE) {
                exoPlayerView.showController()
            }
        }

        exoPlayerView.player = simpleExoPlayer
    }


    /**
     * With isResume true, the mute state, icon and PLAY action are reset, and playback restarts
     * from window 0 at 0 ms. With false, playback resumes at the saved window and position, but
     * only if the last action was PLAY.
     */
    internal fun startPlayer(isResume: Boolean) {
        try {
            // call on resume
            if (isResume) {
                simpleExoPlayer?.volume = 0F
                userLastAction = UserAction.PLAY
                exoPlayerView.findViewById<ImageView>(R.id.imgMute)
                    .setImageResource(R.drawable.ic_mute_blue)
                isVolumeON = false
            }

            simpleExoPlayer?.let {

                if (userLastAction == UserAction.PLAY) {
                    it.seekTo(
                        if (isResume) 0 else currentWindowIndex,
                        if (isResume) 0L else playbackPosition
                    )
                    it.playWhenReady = true

                    if (isVolumeON())
                        it.volume = 1F
                    else
                        it.volume = 0F

                    exoPlayerView.findViewById<ImageView>(R.id.imgMute).visibility = View.VISIBLE
                    Timber.e("---------- ---------------")
                    Timber.e("Current volume $currentVolume")
                    Timber.e("Play when ready ${it.playWhenReady}")
                    Timber.e("Seek to  $playbackPosition")
                }


            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Saves where playback stopped and reports it to the fragment, so a later startPlayer(false)
     * or prepareVideoPlayer can continue from there.
     */
    internal fun pausePlayer() {
        try {
            userLastAction = UserAction.PAUSE
            simpleExoPlayer?.let {
                it.volume = 0F
                currentWindowIndex = it.currentWindowIndex
                // Clamped so a negative reported position is stored as 0.
                playbackPosition = max(0L, it.currentPosition)
                it.playWhenReady = false
                var fragment: MainFragment? = null
                // Only filters out a null fragment, since the field is already typed MainFragment.
                if (contextFragment is MainFragment) {
                    fragment = contextFragment as MainFragment
                }
                fragment?.updateVideoDetails(
                    userLastAction, isVolumeON(), currentWindowIndex,
                    playbackPosition, it.playWhenReady
                )
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Returns whole seconds and shows them as minutes.seconds. For example, 125000 ms gives l =
     * 125, d = 2 and d1 = 5, so the label reads "2." plus numberFormatter(5) plus " / ". The label
     * update is posted to the UI thread. The cast needs prepareVideoPlayer to have stored a
     * MainActivity.
     */
    internal fun getCurrentPosition(): Long {
        val l = max(0L, (simpleExoPlayer?.currentPosition ?: 0L) / 1000)
        val d = (l / 60).toInt()
        val d1 = (l % 60).toInt()

        (activity as MainActivity).runOnUiThread {
            txtProgressTime.text =
                "${d}.${Utility.numberFormatter(d1)} / "
        }
        return l
    }

    /**
     * Takes seconds and converts them to milliseconds: 90 becomes 90000. The multiplication is
     * done in Int before widening to Long.
     */
    internal fun seekVideoToSpecificPosition(position: Int) {
        val currentPosition = (position * 1000)
        simpleExoPlayer?.let { it.seekTo(currentPosition.toLong()) }
    }

    /**
     * Pausing first hands the last position to the fragment before the player is released.
     */
    internal fun releasePlayer() {
        try {
            if (simpleExoPlayer != null) {
                pausePlayer()
                simpleExoPlayer?.let {
                    it.release()
                }

            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    internal fun changeOrientation() {
        // Runs whatever click listener imgScreenFit has; initViews set it to this view.
        imgScreenFit.performClick()
    }

    /**
     * A tap on the video forwards to onExperienceView. The mute icon flips isVolumeON, swaps the
     * icon and sets the volume to 0 or 1 to match.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.exoPlayerView -> {
                videoReadyListener?.let {
                    it.onExperienceView()
                }
            }
            R.id.imgMute -> {
                val imgMute = view as ImageView
                if (isVolumeON) {
                    isVolumeON = false
                    imgMute.setImageResource(R.drawable.ic_mute_blue)
                    simpleExoPlayer?.volume = 0f
                } else {
                    isVolumeON = true
                    imgMute.setImageResource(R.drawable.ic_unmute_blue)
                    simpleExoPlayer?.volume = 1f
                }
            }
        }
    }

    /**
     * Reports false when no player has been prepared.
     */
    internal fun isPlayerPlaying(): Boolean {
        simpleExoPlayer.let {
            return it?.isPlaying ?: false
        }
    }

    fun isVolumeON(): Boolean {
        return isVolumeON
    }

    interface VideoReadyListener {
        fun onVideoReady(duration: Long)
        fun onVideoRestart()
        fun onExperienceView()
    }

    internal fun setVideoReadyListener(videoReadyListener: VideoReadyListener) {
        this.videoReadyListener = videoReadyListener
    }

    /**
     * Drives the spinner, the volume and the labels from ExoPlayer state changes.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_IDLE -> {
                Timber.e("State Idle")
                progressVideo.visibility = GONE
            }
            Player.STATE_ENDED -> {
                Timber.e("State Ended")
                progressVideo.visibility = GONE
                // Loops the video: seek to the start, then startPlayer(true), which mutes and
                // forces PLAY, then tell the listener it restarted.
                simpleExoPlayer?.seekTo(0)
                startPlayer(true)
                videoReadyListener?.onVideoRestart()
            }
            Player.STATE_BUFFERING -> {
                Timber.e("State Buffering")
                Timber.e("State vol before ${simpleExoPlayer?.volume}")
                progressVideo.visibility = VISIBLE
                // Muted while buffering; STATE_READY restores the volume from isVolumeON.
                simpleExoPlayer?.volume = 0F
            }
            Player.STATE_READY -> {
                Timber.e("State Ready ${simpleExoPlayer?.playWhenReady}")
                progressVideo.visibility = GONE
                // Re-shows the controller in case it was hidden while loading.
                if (!exoPlayerView.isControllerVisible)
                    exoPlayerView.showController()
                if (isVolumeON)
                    simpleExoPlayer?.volume = 1f
                else
                    simpleExoPlayer?.volume = 0f
                // Runs once per prepared source. The duration in milliseconds becomes seconds:
                // 95000 gives l2 = 95, shown as "1." plus numberFormatter(35). A negative, unknown
                // duration becomes 0. The listener receives seconds.
                if (!durationSet) {
                    val l = simpleExoPlayer?.duration ?: 0L
                    Timber.e("Duration $l")
                    val l2 = max(0L, l / 1000)
                    val d = (l2 / 60).toInt()
                    val d1 = (l2 % 60).toInt()
                    txtTotalTime.text =
                        "${d}.${Utility.numberFormatter(d1)}"
                    txtProgressTime.text = "0.00/"
                    durationSet = true
                    videoReadyListener?.onVideoReady(l2)
                }

            }
            else -> {
                Timber.e("State Else portion")
                progressVideo.visibility = GONE
            }
        }
    }

    /**
     * Only logs. Source-side HTTP failures are split into bad response codes and other HTTP
     * errors; nothing retries or changes state.
     */
    override fun onPlayerError(error: ExoPlaybackException) {
        Timber.e("Playback exception  >> Triggered..")
        if (error.type == ExoPlaybackException.TYPE_SOURCE) {
            val cause = error.sourceException
            if (cause is HttpDataSource.HttpDataSourceException) {
                // An HTTP error occurred.
                val httpError = cause
                Timber.e("httpError >>  $httpError")
                if (httpError is HttpDataSource.InvalidResponseCodeException) {
                    Timber.e("httpError >>  Invalid response code exception")
                } else {
                    // The underlying cause may be null.
                    Timber.e("httpError >>  ${httpError.cause}")
                }
            }
        }
    }
}
