/*
 * Builds a home screen that works out today, tomorrow and the coming Friday and Saturday, then
 * wires three cards that open Filter2Activity with those dates. After the date setup,
 * onViewCreated starts two independent network calls: a happening-now check, and a featured-banner
 * list that fills a ViewPager through FeatureHomeAdapterOld. Banner impressions go to CleverTap
 * when the pager is first set, on each page change and on each resume, and defaultPosition tracks
 * the page in view. A banner tap reaches invoke, which fetches event details, saves them in
 * preferences and opens EventDetailsActivity.
 */
package com.zensania.fragment

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.zensania.R
import com.zensania.activities.EventDetailsActivity
import com.zensania.activities.Filter2Activity
import com.zensania.activities.MainActivity
import com.zensania.activities.SearchActivity
import com.zensania.adapter.FeatureHomeAdapterOld
import com.zensania.api.FirebaseAnalyticsCustoms
import com.zensania.api.Retrofit
import com.zensania.api.models.ClsHappeningNow
import com.zensania.api.models.ClsHomeFeatured
import com.zensania.api.models.PojoList
import com.zensania.helper.CleverTapHelper
import com.zensania.utils.BannerExoPlayer
import com.zensania.utils.PrefsManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors
import kotlinx.android.synthetic.main.fragment_main_new.*
import kotlinx.android.synthetic.main.fragment_main_new.view.*
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * Implementing (View, Int) -> Unit lets the fragment itself be passed to FeatureHomeAdapterOld as
 * the banner click callback, which lands in invoke.
 */
class MainFragmentOld : Fragment(), View.OnClickListener, (View, Int) -> Unit {


    /**
     * Holds the Friday and Saturday found by the day loop in "EE d" form, each followed by a
     * space, in the order the loop reaches them; shown in textViewWeek.
     */
    private var week: String = ""
    /**
     * The same weekend days in "EE d MMM" form, sent as the "date" extra of the Weekend card.
     */
    private var weekendDates: String = ""
    var tomorrow: String = ""
    var today: String = ""
    var start: String = ""
    var end: String = ""
    /**
     * Friday of the weekend in dd/MM/yyyy form, used only for the CleverTap chooseDate call.
     */
    private var startEventDate: String = ""
    private var pojo: PojoList? = null
    /**
     * These five playback fields are written only by updateVideoDetails within this class.
     */
    internal var currentWindowIndex: Int = 0
    internal var playBackPosition: Long = 0
    internal var videoMute: Boolean = false
    internal var playWhenReady: Boolean = false
    internal var userAction: BannerExoPlayer.UserAction = BannerExoPlayer.UserAction.PLAY
    private lateinit var bannerExoPlayer: BannerExoPlayer

    //for featured
    var defaultPosition: Int = 0
    /**
     * Set only by a successful featured response, so callCleverTapEvent checks isInitialized
     * before reading it.
     */
    lateinit var listFeatured: List<ClsHomeFeatured>
    var mFirebaseAnalyticsCustoms: FirebaseAnalyticsCustoms? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_main_new, container, false)
    }

    /**
     * Moved a day at a time by the loop in onViewCreated, so it ends seven days past today.
     */
    lateinit var c: Calendar


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        c = Calendar.getInstance();
        week = ""
        weekendDates = ""
        var i = 0
        // Today's weekday number, kept as the base for the weekend offsets below.
        var dayofweek=c.get(Calendar.DAY_OF_WEEK)
        var nextday=c.add(Calendar.DATE,1)
        var tomorrowsdate = SimpleDateFormat("EE d MMM");
        tomorrow=tomorrowsdate.format(c.time)
        var todayeventdate = SimpleDateFormat("EE d MMM");
        nextday=c.add(Calendar.DATE,-1)
        today=todayeventdate.format(c.time)
        // Runs seven times (i goes 1..7), checking today and the next six days, so every weekday
        // is reached once and start, startEventDate and end are all set.
        do {
            i++
            if (c.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY ||c.get(Calendar.DAY_OF_WEEK)==Calendar.SATURDAY){
                val cal = Calendar.getInstance()
                // Offset is the weekday difference, not the days walked. If today is Sunday (1),
                // Friday is 6 - 1 = 5 days ahead; if today is Saturday (7), Friday gives 6 - 7 =
                // -1, so the weekend resolves to the current one, and Saturday is written before
                // Friday.
                cal.add(Calendar.DATE,(c.get(Calendar.DAY_OF_WEEK)-dayofweek))
                // This local format shadows the outer Int dayofweek inside the if block.
                var dayofweek= SimpleDateFormat("EE d");
                val date = SimpleDateFormat("yyyy-MM-dd");

                if (c.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY){
                    // start and end are yyyy-MM-dd strings sent as the "start" and "end" extras of
                    // the Weekend card.
                    start= "${date.format(cal.time)}"+""
                    val dtt = SimpleDateFormat("dd/MM/yyyy");
                    startEventDate= dtt.format(cal.time)
                }else if (c.get(Calendar.DAY_OF_WEEK)==Calendar.SATURDAY){
                    end = "${date.format(cal.time)}"+""
                }

                week=week+ dayofweek.format(cal.time)+" "
                weekendDates=weekendDates+ tomorrowsdate.format(cal.time)+" "
                // Both branches advance c; without this the loop would test the same day seven
                // times.
                nextday=c.add(Calendar.DATE,1)

            }else{
                nextday=c.add(Calendar.DATE,1)
            }
        }while (i<7)
        textViewWeek.text = week
        // The Weekend card sends the computed range and readable dates with "all" false.
        cardViewWeekend.setOnClickListener{

            CleverTapHelper.getObject().chooseDate("Weekend", startEventDate);
            startActivity(
                Intent(activity as MainActivity, Filter2Activity::class.java).putExtra("all", false)
                    .putExtra("title", "Weekend")
                    .putExtra("start",  start)
                    .putExtra("end",  end)
                    .putExtra("date",  weekendDates))
        }
        cardViewCustomDate.setOnClickListener { openDatePickerDialog() }
        // Near Me Now sends only today's "EE d MMM" string, with no start or end.
        cardViewNearMeNow.setOnClickListener {
            val dtt = SimpleDateFormat("dd/MM/yyyy");
            val startEventDateToday= dtt.format(Date())
            CleverTapHelper.getObject().chooseDate("Today", startEventDateToday);
            startActivity(
                Intent(activity as MainActivity, Filter2Activity::class.java).putExtra("all", false)
                    .putExtra("title", "Near Me Now")
                    .putExtra("date",  today))
        }
        // The two requests run concurrently and update separate parts of the screen.
        callGetThingsHappeningNowTodayAPI()
        callFeaturedListAPI()
    }


    private fun callFeaturedListAPI() {
        progressFeatured.visibility = View.VISIBLE
        // Defaults to "ae" when no code is stored; only "eg" selects the Egypt endpoint, and every
        // other code uses the UAE one.
        val countryCode = activity?.let { PrefsManager.get(it).getString("PREF_COUNTRY_CODE", "ae") }
        val api: String = when (countryCode) {
            "eg" -> {
                "featured_banner_eg"
            }
            "ae" -> {
                "featured_banner_uae"
            }
            else -> {
                "featured_banner_uae"
            }
        }
        Retrofit.getApi().getFeaturedListOld(api, countryCode?.lowercase(Locale.ROOT)!!)
            .enqueue(object : Callback<List<ClsHomeFeatured>> {
                override fun onFailure(call: Call<List<ClsHomeFeatured>>, t: Throwable) {
                    // The response can arrive after the view is gone, so the views are touched
                    // only while all three can still be found in the fragment's view.
                    if (view?.viewPagerFeatures != null) {
                        if (view?.pageIndicators != null) {
                            if (view?.progressFeatured != null) {
                                viewPagerFeatures.visibility = View.GONE
                                pageIndicators.visibility = View.GONE
                                progressFeatured.visibility = View.GONE
                            }
                        }
                    }
                }

                override fun onResponse(call: Call<List<ClsHomeFeatured>>, response: Response<List<ClsHomeFeatured>>) {
                    if (view?.viewPagerFeatures != null) {
                        if (view?.pageIndicators != null) {
                            if (view?.progressFeatured != null) {
                                // The spinner is hidden on every path; the pager and indicators
                                // are shown only when the list has at least one item.
                                if (response.isSuccessful) {
                                    viewPagerFeatures.visibility = View.VISIBLE
                                    pageIndicators.visibility = View.VISIBLE
                                    progressFeatured.visibility = View.GONE
                                    listFeatured = response.body()!!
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
            })


    }

    private fun setHomePagerAdapter(listFeatured: List<ClsHomeFeatured>) {
        // Passing this makes banner taps call invoke with the tapped position.
        val adapter = FeatureHomeAdapterOld(activity!!, listFeatured, this)
        viewPagerFeatures.adapter = adapter
        pageIndicators.setDeafultBehavior(true)
        // Keeps up to 100 pages on each side of the current one alive instead of rebuilding them
        // on swipe.
        viewPagerFeatures.offscreenPageLimit = 100
        val indicator = pageIndicators
        indicator.attachToPager(viewPagerFeatures)

        /*
                        * -----------------------
                        *      CleverTap
                        * -----------------------
                        */
        if (listFeatured.isNotEmpty()) addCleverTapProductImpressionEvent(listFeatured[defaultPosition])
        // Updating defaultPosition here lets onResume log the impression of the page the user was
        // on.
        viewPagerFeatures.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) { //empty
            }

            override fun onPageSelected(i: Int) {
                defaultPosition = i
                addCleverTapProductImpressionEvent(listFeatured[defaultPosition])
            }

            override fun onPageScrollStateChanged(i: Int) { //empty
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The first resume usually comes before the banner list arrives, so callCleverTapEvent may
        // do nothing then.
        callCleverTapEvent()

    }

    fun callCleverTapEvent() {
        if (::listFeatured.isInitialized) {
            if (listFeatured.isNotEmpty())
                addCleverTapProductImpressionEvent(listFeatured[defaultPosition])

        }
    }

    private fun addCleverTapProductImpressionEvent(details: ClsHomeFeatured) {
        // A fresh single-thread executor per call runs the CleverTap work off the main thread; the
        // task shuts its own executor down after one run.
        val executor = Executors.newSingleThreadScheduledExecutor()
        executor.execute {
            Timber.e("Banner FirstVisible")
            // The impression is sent only when the item's impression value equals "1", ignoring
            // case.
            if (!details.impression.isNullOrEmpty() && details.impression.equals("1", ignoreCase = true))
                CleverTapHelper.getObject().productImpression(details, "")
            executor.shutdown()
        }
    }

    // start for happening now
    private fun callGetThingsHappeningNowTodayAPI() {
        // Every result, whether failure, error response or a message that is not true, maps to a
        // Boolean for manageHappeningNow.
        Retrofit.getApi().getThingsHappeningNowToday().enqueue(object : Callback<ClsHappeningNow> {
            override fun onFailure(call: Call<ClsHappeningNow>, t: Throwable) {
                manageHappeningNow(false)
            }

            override fun onResponse(call: Call<ClsHappeningNow>, response: Response<ClsHappeningNow>) {
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body!!.message == true) {
                        manageHappeningNow(true)
                    } else {
                        manageHappeningNow(false)
                    }
                } else {
                    manageHappeningNow(false)
                }
            }
        })
    }

    private fun manageHappeningNow(isHappeningNowTodayAvailable: Boolean) {
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Opens SearchActivity using the just_out string as both curated key and name, with
            // empty image and description extras.
            R.id.txtHappeningNow -> startActivity(Intent(requireActivity(), SearchActivity::class.java).putExtra("curated", getString(R.string.just_out)).putExtra("curatedImage", "").putExtra("curatedName", getString(R.string.just_out)).putExtra("thumbnailImage", "").putExtra("curatedDescription", ""))

        }
    }

    // end for happening now
    // start for date picker
    private fun openDatePickerDialog() {
        // The picker opens on the current date.
        val cal = Calendar.getInstance()
        val year = cal.get(Calendar.YEAR)
        val month = cal.get(Calendar.MONTH)
        val day = cal.get(Calendar.DAY_OF_MONTH)


        mFirebaseAnalyticsCustoms=FirebaseAnalyticsCustoms(requireActivity())
        mFirebaseAnalyticsCustoms!!.logCurrentEvent( null, 16)

        // date select listener
        val dateListener = DatePickerDialog.OnDateSetListener { _, startyear, monthOfYear, dayOfMonth ->
            // store date and time to show on filter activity
            val date = Date(startyear - 1900, monthOfYear, dayOfMonth)

            // The date above is built with the deprecated Date constructor, which expects years
            // since 1900, so a picker year Y becomes Y - 1900; the zero-based month from the
            // picker matches it directly. The yyyy-MM-dd form uses Locale.US and is sent as
            // "datepicker_date".
            var dday = SimpleDateFormat("yyyy-MM-dd", Locale.US);
            var datepicker_forapi = dday.format(date);

            // The long form, such as weekday, month, day and year, is sent as "date"; the "MMM dd"
            // form goes in "extra".
            val todaydate = SimpleDateFormat("EEEE MMM dd yyyy")
            val selectedDate: String = todaydate.format(date)
            var appliedDateFilter: String = selectedDate
            var inputFormat = SimpleDateFormat("MMM dd");
            val getShortDate: String = inputFormat.format(date)
            val dttTo = SimpleDateFormat("dd/MM/yyyy");
            val selectedDateTo:String= dttTo.format(date)
            CleverTapHelper.getObject().chooseDate("Choose",selectedDateTo);

            startActivity(Intent(activity as MainActivity, Filter2Activity::class.java)
                .putExtra("all", false)
                .putExtra("title", "Choose A Date")
                .putExtra("date", appliedDateFilter)
                .putExtra("extra", getShortDate)
                .putExtra("datepicker_date",datepicker_forapi))
        }

        val datePickerDialog = DatePickerDialog(requireActivity(), dateListener, year, month, day)
        datePickerDialog.datePicker.minDate = 0
        // Overrides the line above; setting the minimum ten seconds before now keeps today
        // selectable while earlier days are blocked.
        datePickerDialog.datePicker.minDate = Date().time - 10000
        datePickerDialog.setTitle("")
        datePickerDialog.show()
    }

    override fun invoke(view: View, position: Int) {
        // position indexes the same listFeatured given to the adapter, so the tapped banner's id
        // is used.
        detailApi(listFeatured[position].id.toString())
    }

    private fun detailApi(eventId: String) {
        // Returns before showing the spinner when the fragment has no activity.
        if (activity == null) {
            return
        }
        progress(true)
        val call = Retrofit.getApi().userDetails(eventId)
        call.enqueue(object : Callback<PojoList> {
            override fun onResponse(call: Call<PojoList>, response: Response<PojoList>) {
                // Exceptions thrown inside the handler, for example from the activity cast, are
                // caught and printed.
                try {
                    progress(false)
                    if (response.isSuccessful) {
                        pojo = response.body()!!
                        PrefsManager.get((activity as MainActivity))
                            .save("PREF_EVENT_DETAILS", pojo)
                        if (pojo != null) {
                            startActivityForResult(Intent(activity as MainActivity, EventDetailsActivity::class.java).putExtra("curatedName", "Featured Banner").putExtra("list", "list"), 120)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            override fun onFailure(call: Call<PojoList>, t: Throwable) {
                progress(false)
            }
        })
    }

    /**
     * Shows or hides the shared spinner and does nothing once the view is gone.
     */
    private fun progress(show: Boolean) {
        if (show) {
            if (view?.progressBarMainFragment != null) {
                view?.progressBarMainFragment?.visibility = View.VISIBLE
            }
        } else {
            if (view?.progressBarMainFragment != null) {
                view?.progressBarMainFragment?.visibility = View.GONE
            }
        }
    }

    /**
     * Copies the five given player values into the matching fields.
     */
    internal fun updateVideoDetails(
        userAction: BannerExoPlayer.UserAction,
        videoMute: Boolean,
        currentWindow: Int,
        playbackPosition: Long,
        playWhenReady: Boolean
    ) {
        this.userAction = userAction
        this.videoMute = videoMute
        this.currentWindowIndex = currentWindow
        this.playBackPosition = playbackPosition
        this.playWhenReady = playWhenReady
    }
}
