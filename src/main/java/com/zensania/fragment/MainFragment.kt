/*
 * Builds the home screen: date shortcuts for the current weekend, today or a picked day, and a
 * paged carousel of featured banners whose items can autoplay video. onViewCreated works out the
 * dates, wires the shortcut cards to Filter2Activity and starts two Retrofit calls. The
 * featured-list response builds FeatureHomeAdapter, whose callback hands back the BannerExoPlayer
 * used by the lifecycle hooks, the seek bar and the mute helper. Showing a banner page logs
 * CleverTap impression events on a short-lived background executor. A ready video starts a
 * ProgressThread that copies the player position into the seek bar once a second until it is
 * stopped.
 */
package com.zensania.fragment

import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.SeekBar

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.zensania.R
import com.zensania.activities.EventDetailsActivity
import com.zensania.activities.Filter2Activity
import com.zensania.activities.MainActivity
import com.zensania.activities.SearchActivity
import com.zensania.adapter.FeatureHomeAdapter
import com.zensania.api.FirebaseAnalyticsCustoms
import com.zensania.api.Retrofit
import com.zensania.api.models.ClsHappeningNow
import com.zensania.api.models.ClsHomeFeatured
import com.zensania.api.models.PojoList
import com.zensania.api.models.experiences.FeatureListResponse
import com.zensania.helper.CleverTapHelper
import com.zensania.utils.BannerExoPlayer
import com.zensania.utils.PrefsManager

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors

import kotlinx.android.synthetic.main.fragment_main_new.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * Acts as its own click listener, as the adapter's (View, position) item callback through
 * Function2, and as the player's VideoReadyListener.
 */
class MainFragment : Fragment(), View.OnClickListener, Function2<View, Int, Unit>,
    BannerExoPlayer.VideoReadyListener {
    lateinit var featureHomeAdapter: FeatureHomeAdapter
    lateinit var c: Calendar
    /**
     * Set only when a featured-list response succeeds, so any reader outside that path must check
     * isInitialized first.
     */
    lateinit var listFeatured: List<ClsHomeFeatured>
    /**
     * Index of the carousel page now shown; it picks the banner for impression events and for
     * onExperienceView.
     */
    var defaultPosition = 0
    /**
     * tomorrow and today use the "EE d MMM" pattern; start and end hold the weekend's Friday and
     * Saturday as yyyy-MM-dd for the filter screen.
     */
    var tomorrow = ""
    var today = ""
    var start = ""
    var end = ""
    /**
     * Friday of the weekend as dd/MM/yyyy, used only as the CleverTap date for the weekend card.
     */
    private var startEventDate=""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_main_new, container, false)
    }

    var mFirebaseAnalyticsCustoms: FirebaseAnalyticsCustoms? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var i = 0
        // week and weekendDates are built with +=, so they are cleared here; a recreated view
        // would otherwise append a second copy of the dates.
        week = ""
        weekendDates = ""
        c = Calendar.getInstance()
        val day = c[Calendar.DAY_OF_WEEK]
        // c is stepped forward one day to format tomorrow and then back, so the loop below starts
        // from today.
        c.add(Calendar.DATE, 1)
        val sdf = SimpleDateFormat("EE d MMM")
        tomorrow = sdf.format(c.time)
        c.add(Calendar.DATE, -1)
        today = sdf.format(c.time)
        // Collect the Friday/Saturday weekend dates of the current week
        do {
            i++
            if (c[Calendar.DAY_OF_WEEK] == Calendar.FRIDAY || c[Calendar.DAY_OF_WEEK] == Calendar.SATURDAY) {
                // c1 is a fresh "now" moved by the weekday gap, so the stored date stays inside
                // today's Sunday-to-Saturday week: on a Wednesday (4) Friday is +2 and Saturday +3
                // days, while on a Saturday (7) Friday is 6 - 7 = -1, the day before.
                val c1 = Calendar.getInstance()
                c1.add(Calendar.DATE, c[Calendar.DAY_OF_WEEK] - day)
                val sdfDay = SimpleDateFormat("EE d")
                val sdf1 = SimpleDateFormat("yyyy-MM-dd")
                if (c[Calendar.DAY_OF_WEEK] == Calendar.FRIDAY) {
                    start = "" + sdf1.format(c1.time)

                    val sdf2 = SimpleDateFormat("dd/MM/yyyy")
                    startEventDate = sdf2.format(c1.time)
                } else if (c[Calendar.DAY_OF_WEEK] == Calendar.SATURDAY) {
                    end = "" + sdf1.format(c1.time)
                }
                // Days are appended in the order the loop reaches them from today, each followed
                // by a space, so on a Saturday the text lists Saturday before Friday.
                week += sdfDay.format(c1.time) + " "
                weekendDates += sdf.format(c1.time) + " "
                c.add(Calendar.DATE, 1)
            } else c.add(Calendar.DATE, 1)
        } while (i < 7)
        textViewWeek.text = week
        cardViewWeekend.setOnClickListener {
            // The analytics call runs before the screen opens and gets the Friday date in
            // dd/MM/yyyy form.
            CleverTapHelper.getObject().chooseDate("Weekend",startEventDate)
            startActivity(
                Intent(activity as MainActivity, Filter2Activity::class.java).putExtra("all", false)
                    .putExtra("title", "Weekend").putExtra("start", start)
                    .putExtra("end", end).putExtra("date", weekendDates)
            )
        }
        cardViewCustomDate.setOnClickListener { openDatePickerDialog() }
        // The "Near Me Now" card passes only today's label and no start or end range.
        cardViewNearMeNow.setOnClickListener {
            CleverTapHelper.getObject().chooseDate("Today",SimpleDateFormat("dd/MM/yyyy").format(Date()))
            startActivity(
                Intent(activity as MainActivity, Filter2Activity::class.java).putExtra("all", false)
                    .putExtra("title", "Near Me Now").putExtra("date", today)
            )
        }
        // The empty listener makes this overlay clickable, so while progress() shows it, it takes
        // taps meant for the views beneath.
        viewClick.setOnClickListener { }
        seekBarVideo.elevation = resources.getDimension(R.dimen.dp_4)
        // Both requests are asynchronous; their callbacks touch views, which is why they
        // null-check them.
        callGetThingsHappeningNowTodayAPI()
        callFeaturedListAPI()
    }

    private var week = ""
    private var weekendDates = ""

    override fun onClick(v: View) {
        // Only the "happening now" text is handled; it opens search with the "just out" curated
        // label and empty image and description extras.
        if (v.id == R.id.txtHappeningNow)
            startActivity(
                Intent(requireActivity(), SearchActivity::class.java)
                    .putExtra("curated", getString(R.string.just_out))
                    .putExtra("curatedImage", "")
                    .putExtra("curatedName", getString(R.string.just_out))
                    .putExtra("thumbnailImage", "")
                    .putExtra("curatedDescription", "")
            )
    }

    private fun callFeaturedListAPI() {
        progressFeatured.visibility = View.VISIBLE
        // The stored country code falls back to "ae"; it is null only when the fragment has no
        // activity.
        val countryCode = activity?.let { PrefsManager.get(it).getString("PREF_COUNTRY_CODE", "ae") }
        // Egypt gets its own banner tag and every other code, including the default, uses the UAE
        // tag.
        val tag = if (countryCode == "eg") "featured_banner_eg" else "featured_banner_uae"
        Retrofit.getApi().getFeaturedList(tag, countryCode?.lowercase(Locale.ROOT)!!)
            .enqueue(object : Callback<FeatureListResponse> {
                override fun onResponse(
                    call: Call<FeatureListResponse>,
                    response: Response<FeatureListResponse>
                ) {
                    // The callback can arrive after the view is gone, when these synthetic view
                    // lookups give null, so the UI is touched only while all three still exist.
                    if (viewPagerFeatures != null) {
                        if (pageIndicators != null) {
                            if (progressFeatured != null) {
                                if (response.isSuccessful) {
                                    viewPagerFeatures.visibility = View.VISIBLE
                                    pageIndicators.visibility = View.VISIBLE
                                    progressFeatured.visibility = View.GONE
                                    // A missing body counts as an empty list, which hides the
                                    // pager and indicators instead of building an adapter.
                                    listFeatured = response.body()?.results ?: ArrayList()
                                    if (listFeatured.isNotEmpty()) {
                                        viewPagerFeatures.visibility = View.VISIBLE
                                        pageIndicators.visibility = View.VISIBLE
                                        setHomePagerAdapter(listFeatured)
                                    } else {
                                        viewPagerFeatures.visibility = View.GONE
                                        pageIndicators.visibility = View.GONE
                                    }
                                } else {
                                    viewPagerFeatures.visibility = View.GONE
                                    pageIndicators.visibility = View.GONE
                                    progressFeatured.visibility = View.GONE
                                }
                            }
                        }
                    }

                }

                override fun onFailure(call: Call<FeatureListResponse>, t: Throwable) {
                    if (viewPagerFeatures != null) {
                        if (pageIndicators != null) {
                            if (progressFeatured != null) {
                                viewPagerFeatures.visibility = View.GONE
                                pageIndicators.visibility = View.GONE
                                progressFeatured.visibility = View.GONE
                            }
                        }
                    }
                }

            })
    }

    /**
     * Playback state stored by updateVideoDetails; the mute flag starts true.
     */
    internal var userAction = BannerExoPlayer.UserAction.PLAY
    internal var videoMute = true
    private var bannerExoPlayer: BannerExoPlayer? = null
    internal var playWhenReady = false
    internal var currentWindowIndex = 0
    internal var playBackPosition: Long = 0
    private fun setHomePagerAdapter(listFeatured: List<ClsHomeFeatured>) {
        val currentActivity = activity
        // The old player reference is dropped and the seek bar hidden until the new adapter hands
        // over a player and it reports a ready video.
        bannerExoPlayer = null
        seekBarVideo?.visibility = View.GONE
        // The trailing lambda is how the adapter passes its BannerExoPlayer back; registering this
        // fragment on it routes onVideoReady, onVideoRestart and onExperienceView here.
        this.featureHomeAdapter = FeatureHomeAdapter(
            currentActivity!!,
            this,
            listFeatured,
            this,
            {
                this.bannerExoPlayer = it
                bannerExoPlayer?.setVideoReadyListener(this)
            }
        )
        viewPagerFeatures.adapter = this.featureHomeAdapter
        pageIndicators.setDeafultBehavior(true)
        viewPagerFeatures.offscreenPageLimit = 0
        pageIndicators.attachToPager(viewPagerFeatures)
        // After a new adapter is attached this is normally 0, so the first banner gets its
        // impression at once.
        defaultPosition = viewPagerFeatures.currentItem
        if (listFeatured.isNotEmpty())
            addCleverTapProductImpressionEvent(listFeatured[defaultPosition])
        viewPagerFeatures.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                defaultPosition = position
                // Leaving a page pauses the shared player before the new page's impression is
                // logged, and that call may restart it if the new banner is a video.
                bannerExoPlayer?.pausePlayer()
                addCleverTapProductImpressionEvent(listFeatured[defaultPosition])
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        seekBarVideo?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only drags by the user seek the video; progress set by ProgressThread also fires
                // this callback with fromUser false and is ignored.
                if (fromUser)
                    bannerExoPlayer?.seekVideoToSpecificPosition(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }

        })

    }

    override fun onResume() {
        super.onResume()
        // Playback resumes with true after onPause paused it; nothing happens before the first
        // player is handed over.
        bannerExoPlayer?.startPlayer(true)
    }

    fun callCleverTapEvent() {
        // Guards against a video restart arriving before any featured list has loaded.
        if (this@MainFragment::listFeatured.isInitialized && listFeatured.isNotEmpty())
            addCleverTapProductImpressionEvent(listFeatured[defaultPosition])
    }

    private fun addCleverTapProductImpressionEvent(clsHomeFeatured: ClsHomeFeatured) {
        // Each call gets its own single-thread executor, shut down as soon as the task is queued,
        // so its thread ends once that task has run, even if it throws.
        val executor = Executors.newSingleThreadScheduledExecutor()
        executor.execute {
            Timber.e("Banner FirstVisible")
            // A banner counts as a video only when its cover flag is true and both video fields
            // are non-blank.
            if (clsHomeFeatured.use_video_as_cover == true && !clsHomeFeatured.transcodedvideo.isNullOrBlank() && !clsHomeFeatured.video.isNullOrBlank()) {
                // The player start is posted to the main thread because this block runs on the
                // executor's thread.
                activity?.runOnUiThread { bannerExoPlayer?.startPlayer(true) }
                CleverTapHelper.getObject().productVideoAd(clsHomeFeatured, "")
            }
            val impression = clsHomeFeatured.impression
            // Impressions are logged only for banners whose impression field is "1".
            if (!impression.isNullOrEmpty() && impression.equals("1", ignoreCase = true)) {
                CleverTapHelper.getObject().productImpression(clsHomeFeatured, "")
            }
        }
        executor.shutdown()
    }

    private fun callGetThingsHappeningNowTodayAPI() {
        Retrofit.getApi().getThingsHappeningNowToday().enqueue(object : Callback<ClsHappeningNow?> {
            override fun onResponse(
                call: Call<ClsHappeningNow?>,
                response: Response<ClsHappeningNow?>
            ) {
                if (response.isSuccessful) {
                    // The body is cast without a null check, so only a message of exactly true
                    // shows "happening now"; false or null hides it.
                    val clsHappeningNow = response.body() as ClsHappeningNow
                    manageHappeningNow(clsHappeningNow.message == true)
                } else {
                    manageHappeningNow(false)
                }
            }

            override fun onFailure(call: Call<ClsHappeningNow?>, t: Throwable) {
                manageHappeningNow(false)
            }
        })
    }

    private fun manageHappeningNow(status: Boolean) {
    }

    private fun openDatePickerDialog() {
        // The picker opens on today's year, month and day of month.
        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)
        val currentMonth = calendar.get(Calendar.MONTH)
        val currentDayOfWeek = calendar.get(Calendar.DAY_OF_MONTH)
        mFirebaseAnalyticsCustoms = FirebaseAnalyticsCustoms(requireActivity())
        // Each opening of the dialog creates a new analytics helper and logs an event before the
        // picker appears.
        mFirebaseAnalyticsCustoms?.logCurrentEvent(null, 16)
        val datePickerDialog = DatePickerDialog(
            requireActivity(), DatePickerDialog.OnDateSetListener { _: DatePicker?, year: Int, month: Int, dayOfMonth: Int ->
                val actualYear = year - 1900
                // java.util.Date counts years from 1900 and months from zero, so the picked year Y
                // becomes Y - 1900 while the zero-based month from DatePicker passes through
                // unchanged.
                val date = Date(actualYear, month, dayOfMonth)
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val sdf2 =
                    SimpleDateFormat("MMM dd", Locale.getDefault())
                val sdf3 =
                    SimpleDateFormat("EEEE MMM dd yyyy", Locale.getDefault())
                // The same day goes out in three forms: a full weekday title, a short "MMM dd"
                // extra, and yyyy-MM-dd for the filter query.
                val strAdd = sdf3.format(date)
                val strAdd2 = sdf2.format(date)
                val sdf4 =
                    SimpleDateFormat("dd/MM/yyyy")
                val strAdd4 = sdf4.format(date)
                CleverTapHelper.getObject().chooseDate("Choose",strAdd4)

                startActivity(
                    Intent(activity as MainActivity, Filter2Activity::class.java).putExtra("all", false)
                        .putExtra("title", "Choose A Date").putExtra("date", strAdd)
                        .putExtra("extra", strAdd2)
                        .putExtra("datepicker_date", sdf.format(date))
                )
            },
            currentYear,
            currentMonth,
            currentDayOfWeek
        )
        datePickerDialog.datePicker.minDate = 0L
        // The lower bound is now minus ten seconds, so earlier days can't be picked while today
        // stays selectable.
        datePickerDialog.datePicker.minDate = Date().time - 10000
        datePickerDialog.setTitle("")
        datePickerDialog.show()
    }

    private var pojo: PojoList? = null
    /**
     * Called by the adapter when a banner is tapped; the position indexes the same list the
     * adapter was built with.
     */
    override fun invoke(view: View, position: Int) {
        openActivityScreen(listFeatured[position].id)
    }

    fun openActivityScreen(id: Int) {
        val pojoList = PojoList()
        pojoList.id = id
        // Only the id is filled in the saved PojoList, stored under the key the details screen is
        // opened with.
        PrefsManager.get(activity as MainActivity).save("PREF_EVENT_DETAILS", pojoList)
        // Request code 120 matches the one used by detailApi, so both paths return through the
        // same result code.
        startActivityForResult(
            Intent(
                activity as MainActivity,
                EventDetailsActivity::class.java
            ).putExtra("curatedName", "Featured Banner").putExtra("list", "list"),
            120
        )
    }

    /**
     * Fetches full details for the key, stores them under the same preference key, then opens the
     * same details screen.
     */
    private fun detailApi(key: String) {
        if (activity == null) return
        progress(true)
        Retrofit.getApi().userDetails(key).enqueue(object : Callback<PojoList?> {
            override fun onResponse(call: Call<PojoList?>?, response: Response<PojoList?>) {
                try {
                    progress(false)
                    if (response.isSuccessful) {
                        // An empty body throws here, which the catch below turns into a hidden
                        // progress view and a printed stack trace with no navigation.
                        pojo = response.body()!!
                        PrefsManager.get(activity as MainActivity).save("PREF_EVENT_DETAILS", pojo)
                        if (pojo != null)
                            startActivityForResult(
                                Intent(
                                    activity as MainActivity,
                                    EventDetailsActivity::class.java
                                ).putExtra("curatedName", "Featured Banner").putExtra("list", "list"),
                                120
                            )
                    }
                } catch (e: Exception) {
                    progress(false)
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<PojoList?>?, t: Throwable) {
                progress(false)
            }
        })
    }

    /**
     * Shows or hides the spinner together with the touch-blocking overlay; the safe calls make it
     * a no-op once the view is gone.
     */
    private fun progress(b: Boolean) {
        if (b) {
            viewClick?.visibility = View.VISIBLE
            progressBarMainFragment?.visibility = View.VISIBLE
        } else {
            viewClick?.visibility = View.GONE
            progressBarMainFragment?.visibility = View.GONE
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing here pairs with startPlayer in onResume.
        bannerExoPlayer?.pausePlayer()
    }

    private var progressThread: ProgressThread? = null

    override fun onStop() {
        // Stops the seek-bar poller; a later onVideoReady creates a new thread.
        progressThread?.stopThread()
        super.onStop()
    }

    override fun onDetach() {
        super.onDetach()
        // The player is released only when the fragment leaves its activity, not when the view is
        // destroyed.
        bannerExoPlayer?.releasePlayer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun updateVideoProgress(canPlay: Boolean) {
        if (bannerExoPlayer != null) {
            val currentItem = viewPagerFeatures.currentItem
            // Video plays only on the first carousel page; on any other page, or when canPlay is
            // false, a playing video is paused and the seek bar hidden.
            if (currentItem == 0 && canPlay) {
                Timber.e("Player  Start Called")
                if (bannerExoPlayer?.isPlayerPlaying() != true) {
                    Timber.e("Player  Start")
                    bannerExoPlayer?.startPlayer(false)
                }
                updateVideoSeekBar(true)
            } else {
                if (bannerExoPlayer?.isPlayerPlaying() == true) {
                    Timber.e("Player  Pause")
                    bannerExoPlayer?.pausePlayer()
                }
                updateVideoSeekBar(false)
            }
        } else {
            Timber.e("Player  SeekBar Gone")
            updateVideoSeekBar(false)
        }
    }

    private fun updateVideoSeekBar(canPlay: Boolean) {
        if (canPlay) {
            seekBarVideo?.visibility = View.VISIBLE
        } else {
            seekBarVideo?.visibility = View.GONE
        }
    }

    /**
     * Polls the player once a second and copies its position into the seek bar.
     */
    inner class ProgressThread(duration: Long) : Thread() {

        /**
         * Volatile so that a stopThread call from the main thread is seen by the polling loop,
         * which then ends within about one sleep.
         */
        @Volatile
        private var exit = false

        override fun run() {
            while (!exit) {
                sleep(1000)
                // fetching the current player position
                val currentPosition = bannerExoPlayer?.getCurrentPosition() ?: continue
                // Positions are in the same units as the duration put in the seek bar's max, so
                // 30000 of 60000 puts the thumb halfway.
                seekBarVideo?.progress = currentPosition.toInt()
            }
        }

        fun stopThread() {
            exit = true
        }
    }

    override fun onVideoReady(duration: Long) {
        // The duration is narrowed to Int for the seek bar range.
        seekBarVideo?.max = duration.toInt()
        // Any earlier poller is stopped first, so each ready video leaves one thread running.
        progressThread?.stopThread()
        progressThread = ProgressThread(duration)
        progressThread?.start()
    }

    override fun onVideoRestart() {
        Timber.e("onVideoRestart")
        // A restarted video logs the current banner's events again.
        callCleverTapEvent()
    }

    override fun onExperienceView() {
        Timber.e("onExperienceView")
        // Opens details for the banner on the current page rather than for a passed position.
        openActivityScreen(listFeatured[defaultPosition].id)
    }

    fun detectListingVisible(): Boolean {
        val parentRect = Rect()
        // The hit rect is only a buffer; getLocalVisibleRect overwrites it and returns true when
        // any part of the pager is on screen.
        viewPagerFeatures.getHitRect(parentRect)
        if (viewPagerFeatures != null && viewPagerFeatures?.getLocalVisibleRect(parentRect) == true) {
            return true
        }
        return false
    }

    /**
     * Copies the player's state into the fields above, with playWhenReady qualified because the
     * parameter has the same name.
     */
    internal fun updateVideoDetails(
        ua: BannerExoPlayer.UserAction,
        isMute: Boolean,
        currentWindow: Int,
        playbackPosition: Long,
        playWhenReady: Boolean
    ) {
        userAction = ua
        videoMute = isMute
        currentWindowIndex = currentWindow
        playBackPosition = playbackPosition
        this.playWhenReady = playWhenReady
    }

    fun onMuteVideo() {
        // The mute button is clicked only when volume is on, so this can mute the video but never
        // unmute it.
        if (bannerExoPlayer?.isVolumeON() == true) {
            val view = bannerExoPlayer?.rootView?.findViewById<ImageView>(R.id.imgMute)
            view?.performClick()
        }

    }

}
