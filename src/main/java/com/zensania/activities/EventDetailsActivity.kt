/*
 * Shows one experience loaded from the server, with its related lists, and handles the actions on
 * it. onCreate wires the views and the detail rows, picks an id and calls loadExperience.
 * showExperience then fills the screen from the PojoList and starts separate loads: the schedule
 * for events, linked venues, other offers and similar experiences, each filling its own section.
 * The pojo field holds the experience shown, and every action reads it: booking, calling, the map,
 * reviews, sharing and the wishlist toggle, which changes the icon at once and reverts it on
 * failure. Video state lives in public fields that EventExoPlayer reads and updateVideoDetails
 * writes. The lifecycle methods start, pause and release the player.
 */
package com.zensania.activities

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.zensania.R
import com.zensania.activities.databinding.ListItemOffersBinding
import com.zensania.adapter.BranchesAdapterNew
import com.zensania.adapter.DetailRecyclerAdapter
import com.zensania.adapter.ImageAdapter
import com.zensania.adapter.PricesHeaderAdapter
import com.zensania.adapter.RelatedActivitiesAdapter
import com.zensania.api.FirebaseAnalyticsCustoms
import com.zensania.api.Retrofit
import com.zensania.api.models.LinkedVenuesResponse
import com.zensania.api.models.ListModel
import com.zensania.api.models.OtherOffersResponse
import com.zensania.api.models.PojoList
import com.zensania.api.models.PojoRemoved
import com.zensania.api.models.PojoSchduleModel
import com.zensania.api.models.PojoSchedule
import com.zensania.api.models.ScheduleDay
import com.zensania.api.models.ScheduleManualModel
import com.zensania.api.requests.WishlistRequest
import com.zensania.fragment.HomeFragment
import com.zensania.helper.BranchHelper
import com.zensania.helper.CleverTapHelper
import com.zensania.interface_.RecyclerViewItemClickListener
import com.zensania.models.Detail
import com.zensania.utils.AdapterUtils
import com.zensania.utils.EventExoPlayer
import com.zensania.utils.PrefsManager
import com.zensania.utils.Utility

import kotlinx.android.synthetic.main.activity_wishlist_description.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * One experience: GET experiences/{id} for the "event" extra (the affiliate link's "exp_id"), else
 * for the item the caller saved under PREF_EVENT_DETAILS. The loaded item is saved back there, as
 * the calendar, schedule and review screens and the callers' refresh on return read it; an event's
 * schedule is saved under "eventScedule". "homee" measures the distance from the home address,
 * "mode" "branch" (a link opened by the splash) goes home on back, "type" "review" opens the
 * reviews once loaded, and "curatedName" names the list for the analytics events.
 */
class EventDetailsActivity : BaseActivity(), RecyclerViewItemClickListener {

    // The video state that EventExoPlayer reads when it prepares and hands back when it pauses.
    var currentWindowIndex = 0
    var playBackPosition = 0L
    var videoMute = false
    var userAction = EventExoPlayer.UserAction.PLAY

    /**
     * Null until the first successful load; each action method returns early while it is null, and
     * showExperience uses the null to tell a first view from a reload.
     */
    private var pojo: PojoList? = null
    /**
     * Set by ImageAdapter's callback once the video page has a player; it stays null without a
     * video.
     */
    private var eventExoPlayer: EventExoPlayer? = null
    /**
     * Passed to the analytics calls and on to every experience opened from this screen.
     */
    private var curatedName: String? = null
    /**
     * Its rows are found by the ROW ids, and updateData shows or hides each one.
     */
    private lateinit var detailAdapter: DetailRecyclerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wishlist_description)
        curatedName = intent.getStringExtra("curatedName")
        // Nothing on this screen fills these.
        for (v in listOf(New, careem_card, txtSponsor, rvSponsors, recyclerViewPrice,
                dt_tv_adult, dt_tv_adult_value)) v.visibility = View.GONE

        // The rows show once the experience says it has a phone, a web site or dates.
        detailAdapter = DetailRecyclerAdapter(this, arrayListOf(
                Detail(ROW_CALL, android.R.drawable.ic_menu_call, getString(R.string.call), false),
                Detail(ROW_WEBSITE, android.R.drawable.ic_menu_view, getString(R.string.website), false),
                Detail(ROW_CALENDAR, android.R.drawable.ic_menu_my_calendar, getString(R.string.add_to_calendar), false)), this)
        recyclerViewDetail.layoutManager = LinearLayoutManager(this)
        recyclerViewDetail.adapter = detailAdapter
        recyclerViewPriceHeader.layoutManager = LinearLayoutManager(this)
        recyclerBranches.layoutManager = LinearLayoutManager(this)
        recyclerViewOffers.layoutManager = LinearLayoutManager(this)
        recyclerViewRelatedActivities.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        det_img_back.setOnClickListener { onBackPressed() }
        det_img_back_toolbar.setOnClickListener { onBackPressed() }
        det_img_share.setOnClickListener { share() }
        det_img_share_toolbar.setOnClickListener { share() }
        // the experience's link to the country's WhatsApp number
        floatingActionButtonWhatsApp.setOnClickListener {
            pojo?.let { p -> HomeFragment.whatsApp(this, "details") { BranchHelper.shareExperience(p, this, true, "", it) } }
        }
        det_img_bookmark.setOnClickListener { toggleWishlist() }
        det_img_bookmark_toolbar.setOnClickListener { toggleWishlist() }
        booknow.setOnClickListener { pojo?.let { book(it) } }
        cross.setOnClickListener { constraintOfferView.visibility = View.GONE }
        llmore.setOnClickListener { toggleDescription() }
        rl_review.setOnClickListener { openReviews() }
        ll_rating_button_face.setOnClickListener { openReviews() }
        map.setOnClickListener { openMap() }
        addressVal.setOnClickListener { openMap() }
        workingHrs.setOnClickListener {
            pojo?.let { CleverTapHelper.getObject().viewSchedule(it) }
            startActivity(Intent(this, EventScheduleActivity::class.java))
        }
        suggestion.setOnClickListener {
            startActivity(Intent(this, EventSuggestionActivity::class.java).putExtra("id", pojo?.id ?: 0))
        }

        // The "event" extra comes first, then "exp_id", then the id of the cached
        // PREF_EVENT_DETAILS item.
        val id = intent.getStringExtra("event") ?: intent.getStringExtra("exp_id")
                ?: PrefsManager.get(this).getObject("PREF_EVENT_DETAILS", PojoList::class.java)?.id?.toString()
        // Without any id there is nothing to load, so the screen closes.
        if (id == null) finish() else loadExperience(id)
    }

    private fun loadExperience(id: String) {
        progressBar.visibility = View.VISIBLE
        Retrofit.api.userDetails(id).enqueue(object : Callback<PojoList> {
            override fun onResponse(call: Call<PojoList>, response: Response<PojoList>) {
                progressBar.visibility = View.GONE
                val body = response.body()
                if (response.isSuccessful && body != null) showExperience(body) else showError()
            }

            override fun onFailure(call: Call<PojoList>, t: Throwable) {
                progressBar.visibility = View.GONE
                showError()
            }
        })
    }

    private fun showExperience(p: PojoList) {
        val wishlist = PrefsManager.get(this).getObject("wishlist", ListModel::class.java)
        // The cached wishlist, when present, overrides the server's flag; for example, a cache
        // without this id shows the item as not bookmarked.
        p.bookmark = wishlist?.mCategory?.any { it.id == p.id } ?: p.bookmark
        // A reload (after a review) is no new view of the experience.
        val firstView = pojo == null
        pojo = p
        // Saved on each load so the calendar, schedule and review screens read this item;
        // RESULT_OK lets a caller refresh on return.
        PrefsManager.get(this).save("PREF_EVENT_DETAILS", p)
        setResult(RESULT_OK)
        showBookmark(p)

        // A reload after a review keeps the pages already shown.
        if (viewPagerEventImages.adapter == null) showMedia(p)
        txtEventTitle.text = p.title
        tv_experience_name.text = p.name
        tv_experience_name.visibility = if (p.name.isNullOrEmpty()) View.GONE else View.VISIBLE
        // "homee" tells AdapterUtils to measure from the home address; the same point is used for
        // the similar list's distances.
        val from = AdapterUtils.getAvailableLocation(this, intent.getBooleanExtra("homee", false))
        // ages_display [6, 3, 10] sorts to [3, 6, 10] and gives "Ages 3-10"; [4] gives "Ages 4";
        // null or empty gives null, which the join below drops.
        val ages = p.ages_display?.sorted()?.takeIf { it.isNotEmpty() }
                ?.let { getString(R.string.ages) + " " + if (it.size > 1) "${it.first()}-${it.last()}" else "${it[0]}" }
        // The category, the age range and the distance are joined by " · ", and any null or empty
        // part is left out.
        txtCategoryAgeDistance.text = listOf(p.categories?.firstOrNull()?.name, ages, AdapterUtils.getDistance(p, from))
                .filter { !it.isNullOrEmpty() }.joinToString(" · ")
        kids.visibility = if (p.kids_only == true) View.VISIBLE else View.GONE
        booking.visibility = if (p.booking_required == true) View.VISIBLE else View.GONE
        // Shown exactly when booking is not required, the opposite of the booking badge.
        drop_in.visibility = if (p.booking_required == true) View.GONE else View.VISIBLE

        val reviews = p.number_of_reviews ?: 0
        ll_smile_rating.visibility = if (reviews > 0) View.VISIBLE else View.GONE
        tv_no_reviews.visibility = if (reviews > 0) View.GONE else View.VISIBLE
        // The English symbols keep a dot as the decimal mark; 4.36 shows as "4.4", and a missing
        // rating shows as "0.0".
        tv_rating.text = DecimalFormat("0.0", DecimalFormatSymbols(Locale.ENGLISH)).format(p.average_rating ?: 0.0)
        tv_review_count.text = "($reviews)"
        // Price range 1 to 4 lights that many price icons.
        listOf(txtOne, txtTwo, txtThree, txtFour).forEachIndexed { i, icon ->
            icon.setImageResource(if (i < (p.price_range ?: 0)) R.drawable.price_active else R.drawable.price_disabled)
        }

        textExpand.text = Utility.fromHtml(p.description)
        // post waits for layout, so lineCount is known; the more link shows at two or more lines.
        textExpand.post { llmore.visibility = if (textExpand.lineCount >= 2) View.VISIBLE else View.GONE }

        val bookable = !p.booking_url.isNullOrEmpty()
        bookingpor.visibility = if (bookable) View.VISIBLE else View.GONE
        val headers = p.price_header.orEmpty()
        linPriceGroup.visibility = if (headers.isEmpty()) View.GONE else View.VISIBLE
        val priceAdapter = PricesHeaderAdapter(this, headers, textViewBookNow.text.toString(), this)
        recyclerViewPriceHeader.adapter = priceAdapter
        priceAdapter.handleBookButton(true, bookable)

        // The offer box also holds the group's other offers (loadOtherOffers).
        val offer = if (p.has_offer && !p.offer_description.isNullOrEmpty()) View.VISIBLE else View.GONE
        for (v in listOf(constraintOfferView, imgOfferGirl, txtOfferDescription, txtOfferDate)) v.visibility = offer
        txtOfferDescription.text = p.offer_description
        // take(10) keeps the yyyy-MM-dd part of the end date before it is reformatted.
        txtOfferDate.text = Utility.changeDateFormat("yyyy-MM-dd", "d MMM yyyy", p.offer_end_date?.take(10))

        addressVal.text = p.address
        // openMap also returns at once when the location is missing.
        map.visibility = if (p.location == null) View.GONE else View.VISIBLE
        detailAdapter.updateData(ROW_CALL, !p.phone.isNullOrEmpty())
        detailAdapter.updateData(ROW_WEBSITE, !p.website.isNullOrEmpty())
        if (p.type == "event") {
            // Clears any schedule from an earlier load until loadSchedule answers.
            showSchedule(emptyList())
            loadSchedule(p)
        } else {
            // CalendarActivity adds a venue from its working hours between its start and end dates.
            val hours = !p.working_hours.isNullOrEmpty()
            workingHrs.text = p.working_hours_brief ?: getString(R.string.working_hrs)
            workingHrs.visibility = if (hours) View.VISIBLE else View.GONE
            // The calendar row needs working hours, the venue type and both a start and an end
            // date.
            detailAdapter.updateData(ROW_CALENDAR, hours && p.type == "venue" &&
                    !Utility.isValueNull(p.start_date) && !Utility.isValueNull(p.end_date))
        }
        loadLinkedVenues(p)
        loadOtherOffers(p)
        loadSimilar(p, from)

        // The view is counted only on the first load, not on a reload after a review.
        if (firstView) {
            CleverTapHelper.getObject().productView(p, curatedName)
            logScreenView(p)
        }
        if (intent.getStringExtra("type") == "review") {
            // The extra is removed so that a reload after a review does not open the reviews
            // again.
            intent.removeExtra("type")
            openReviews()
        }
    }

    /** Page 0 plays the HLS video when there is one; a tapped image opens the full-screen gallery. */
    private fun showMedia(p: PojoList) {
        // The carousel list comes first; without it, up to four single image URLs are used,
        // skipping empty ones.
        val images = p.image_carousel_list?.takeIf { it.isNotEmpty() }
                ?: listOfNotNull(p.image_url, p.image_url_2, p.image_url_3, p.image_url_4).filter { it.isNotEmpty() }
        val video = p.transcodedvideo?.takeIf { it.isNotEmpty() }
        // The video, when present, goes in front of the images as page 0, and the flag tells
        // ImageAdapter so.
        viewPagerEventImages.adapter = ImageAdapter(this, listOfNotNull(video) + images, video != null, { _, position ->
            startActivity(Intent(this, FullScreenImageViewActivity::class.java)
                    .putStringArrayListExtra("carlous_image", ArrayList(images)).putExtra("position", position))
        }) { eventExoPlayer = it }
        pageIndicators.attachToPager(viewPagerEventImages)
    }

    /** Called by EventExoPlayer when it pauses, so the video resumes where it was left. */
    fun updateVideoDetails(userAction: EventExoPlayer.UserAction, isVolumeON: Boolean, currentWindowIndex: Int,
                           playBackPosition: Long, playWhenReady: Boolean) {
        this.userAction = userAction
        // Muted is stored as the inverse of the volume flag; playWhenReady is not kept.
        this.videoMute = !isVolumeON
        this.currentWindowIndex = currentWindowIndex
        this.playBackPosition = playBackPosition
    }

    /** GET events/{id}/schedule, kept as the rows of the schedule screen and the dates of the calendar. */
    private fun loadSchedule(p: PojoList) {
        val auth = "Bearer " + PrefsManager.get(this).getString("PREF_API_TOKEN", "")
        Retrofit.api.userSchedule(auth, p.id ?: 0).enqueue(object : Callback<List<PojoSchedule>> {
            override fun onResponse(call: Call<List<PojoSchedule>>, response: Response<List<PojoSchedule>>) {
                // An unsuccessful response still overwrites "eventScedule", with an empty list, so
                // an older schedule is not kept.
                val list = if (response.isSuccessful) response.body().orEmpty() else emptyList()
                PrefsManager.get(this@EventDetailsActivity).save("eventScedule", PojoSchduleModel(ArrayList(list), list.map {
                    // Each entry becomes a month header with one day row, such as the month in
                    // "MMMM yyyy", the day in "EEE d" and its start and end times joined as "start
                    // - end".
                    ScheduleManualModel(Utility.changeDateFormat("yyyy-MM-dd", "MMMM yyyy", it.date), listOf(
                            ScheduleDay(Utility.changeDateFormat("yyyy-MM-dd", "EEE d", it.date), "${it.start_time} - ${it.end_time}")))
                }))
                showSchedule(list)
            }

            // A failure hides the schedule but leaves the cached one as it was.
            override fun onFailure(call: Call<List<PojoSchedule>>, t: Throwable) = showSchedule(emptyList())
        })
    }

    private fun showSchedule(list: List<PojoSchedule>) {
        workingHrs.text = getString(R.string.event_schedule)
        workingHrs.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        // The calendar row is offered only when there are dates to add.
        detailAdapter.updateData(ROW_CALENDAR, list.isNotEmpty())
    }

    /** The other branches of the venue; picking one opens that branch. */
    private fun loadLinkedVenues(p: PojoList) {
        // Hidden first, so a reload of an experience without linked venues clears the section.
        clBranchAddresses.visibility = View.GONE
        if (p.has_linked_venues != true) return
        Retrofit.api.getLinkedVenues(p.id.toString()).enqueue(object : Callback<List<LinkedVenuesResponse>> {
            override fun onResponse(call: Call<List<LinkedVenuesResponse>>, response: Response<List<LinkedVenuesResponse>>) {
                val venues = response.body().orEmpty()
                // Marks the venue being viewed, so the list shows it as the current one.
                venues.forEach { it.selected = it.id == p.id }
                clBranchAddresses.visibility = if (venues.isEmpty()) View.GONE else View.VISIBLE
                recyclerBranches.adapter = BranchesAdapterNew(this@EventDetailsActivity, venues) { venue ->
                    venues.forEach { it.selected = it === venue }
                    if (venue.id != p.id) openExperience(venue.id)
                }
            }

            override fun onFailure(call: Call<List<LinkedVenuesResponse>>, t: Throwable) = showError()
        })
    }

    /** The group's other experiences with an offer, listed in the offer box; picking one opens it. */
    private fun loadOtherOffers(p: PojoList) {
        // Hidden first, so a reload without other offers clears them.
        txtOtherOffers.visibility = View.GONE
        recyclerViewOffers.visibility = View.GONE
        if (p.has_other_offers != true) return
        Retrofit.api.getOtherOffers(p.id.toString()).enqueue(object : Callback<List<OtherOffersResponse>> {
            override fun onResponse(call: Call<List<OtherOffersResponse>>, response: Response<List<OtherOffersResponse>>) {
                val offers = response.body().orEmpty()
                // With no offers, the offer box keeps the visibility that showExperience gave it.
                if (offers.isEmpty()) return
                // Shows the offer box even when this experience has no offer of its own.
                for (v in listOf(constraintOfferView, txtOtherOffers, recyclerViewOffers)) v.visibility = View.VISIBLE
                recyclerViewOffers.adapter = OffersAdapter(offers)
            }

            override fun onFailure(call: Call<List<OtherOffersResponse>>, t: Throwable) = showError()
        })
    }

    /** One row an offer: the experience and its offer, and its shown price as the similar list shows it. */
    private inner class OffersAdapter(val offers: List<OtherOffersResponse>) : RecyclerView.Adapter<OffersAdapter.Holder>() {
        inner class Holder(val row: ListItemOffersBinding) : RecyclerView.ViewHolder(row.root)

        override fun getItemCount() = offers.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(ListItemOffersBinding.inflate(layoutInflater, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val offer = offers[position]
            // Uses the first price marked showToApp; with none, no price is shown.
            val price = offer.price?.find { it.showToApp == true }
            holder.row.txtTitle.text = listOfNotNull(offer.title, offer.offer_description).joinToString(": ")
            // The struck original price shows only when showFinalPrice is false.
            holder.row.txtOriginalPrice.visibility = if (price?.showFinalPrice == false) View.VISIBLE else View.GONE
            holder.row.txtFinalPrice.visibility = if (price == null) View.GONE else View.VISIBLE
            price?.let {
                Utility.setStrikeText(holder.row.txtOriginalPrice, "${it.currency} ${Utility.currencyFormat(it.orginalPrice ?: 0.0)}")
                // A final price of 0.0 shows the upper-case free label instead of an amount.
                holder.row.txtFinalPrice.text = if (it.finalPrice == 0.0) getString(R.string.free).uppercase(Locale.ROOT)
                else "${it.currency} ${Utility.currencyFormat(it.finalPrice ?: 0.0)}"
            }
            holder.row.root.setOnClickListener { openExperience(offer.id) }
        }
    }

    private fun loadSimilar(p: PojoList, from: LatLng) {
        txtRelatedActivities.visibility = View.GONE
        recyclerViewRelatedActivities.visibility = View.GONE
        Retrofit.api.getSimilarEvents(p.id.toString()).enqueue(object : Callback<List<PojoList>> {
            override fun onResponse(call: Call<List<PojoList>>, response: Response<List<PojoList>>) {
                val similar = response.body().orEmpty()
                val shown = if (similar.isEmpty()) View.GONE else View.VISIBLE
                txtRelatedActivities.visibility = shown
                recyclerViewRelatedActivities.visibility = shown
                // The adapter gets the same starting point as the header line to work out its
                // distances.
                recyclerViewRelatedActivities.adapter = RelatedActivitiesAdapter(this@EventDetailsActivity, similar, from) {
                    openExperience(it.id)
                }
            }

            override fun onFailure(call: Call<List<PojoList>>, t: Throwable) = showError()
        })
    }

    private fun openExperience(id: Int?) {
        // Opens a new copy of this screen on top, carrying the "homee" and curatedName settings
        // along.
        startActivity(Intent(this, EventDetailsActivity::class.java).putExtra("event", id.toString())
                .putExtra("homee", intent.getBooleanExtra("homee", false)).putExtra("curatedName", curatedName))
    }

    /** The price headers' Book Now buttons and the detail rows (call, website, add to calendar). */
    override fun onItemClick(view: View, position: Int) {
        val p = pojo ?: return
        // A price header's Book Now button is told apart by its view id; any other click looks up
        // the detail row at that position.
        if (view.id == R.id.buttonBookNow) return book(p)
        when (detailAdapter.detailList[position].id) {
            ROW_CALL -> {
                CleverTapHelper.getObject().callMerchant(p)
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call.
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + p.phone)))
            }
            ROW_WEBSITE -> {
                CleverTapHelper.getObject().visitWebsite(p)
                startActivity(Intent(this, WebViewActivity::class.java).putExtra("title", p.title).putExtra("link", p.website))
            }
            // CalendarActivity reads the experience from PREF_EVENT_DETAILS, which showExperience
            // saved.
            ROW_CALENDAR -> startActivity(Intent(this, CalendarActivity::class.java).putExtra("curatedName", curatedName))
        }
    }

    /** Web checkout: WebViewActivity treats the "Booking" title as a payment page. */
    private fun book(p: PojoList) {
        CleverTapHelper.getObject().bookNow(p, curatedName)
        startActivity(Intent(this, WebViewActivity::class.java)
                .putExtra("title", getString(R.string.booking)).putExtra("link", p.booking_url))
    }

    private fun openMap() {
        val p = pojo ?: return
        val location = p.location ?: return
        CleverTapHelper.getObject().getDirections(p)
        // The whole item goes as JSON, with its coordinates passed separately.
        startActivity(Intent(this, EventMapActivity::class.java).putExtra("pojo", Gson().toJson(p))
                .putExtra("lat", location.lat).putExtra("lon", location.lon).putExtra("mode", "event"))
    }

    private fun openReviews() {
        val p = pojo ?: return
        CleverTapHelper.getObject().readReviews(p)
        // A RESULT_OK from the review screen makes onActivityResult reload the experience.
        startActivityForResult(Intent(this, ReviewActivity::class.java).putExtra("id", p.id ?: 0), REQUEST_REVIEW)
    }

    private fun toggleDescription() {
        if (textExpand.isExpanded) {
            textExpand.collapse()
            more.text = getString(R.string.more)
        } else {
            textExpand.expand()
            more.text = getString(R.string.less)
            pojo?.let { CleverTapHelper.getObject().clickedMoreButton(it, curatedName) }
        }
    }

    private fun share() {
        val p = pojo ?: return
        CleverTapHelper.getObject().shareExperience(p)
        BranchHelper.shareExperience(p, this, false, "", "")
    }

    /**
     * POST user/wishlist or DELETE user/wishlist/{id}, with the cached "wishlist" kept in step; the
     * icon turns at once and turns back when the call fails. A guest is asked to sign in.
     */
    private fun toggleWishlist() {
        val p = pojo ?: return
        val token = PrefsManager.get(this).getString("PREF_API_TOKEN", "")
        // A guest gets the sign-in dialog, and the flag stays as it is.
        if (token.isNullOrEmpty()) return signIn()
        val auth = "Bearer $token"
        // Flipped before the call so the icon changes at once; undoBookmark flips it back.
        p.bookmark = !p.bookmark
        showBookmark(p)
        if (p.bookmark) {
            val request = WishlistRequest()
            request.experience_id = p.id
            Retrofit.api.useraddWishlist(auth, request).enqueue(object : Callback<PojoList> {
                override fun onResponse(call: Call<PojoList>, response: Response<PojoList>) {
                    val added = response.body()
                    // The item the server returns is added to the cached wishlist.
                    if (!response.isSuccessful || added == null) return undoBookmark(p)
                    saveWishlist { it.add(added) }
                    CleverTapHelper.getObject().addToWishList(p)
                }

                override fun onFailure(call: Call<PojoList>, t: Throwable) = undoBookmark(p)
            })
        } else {
            Retrofit.api.userDeleteWishlist("user/wishlist/" + p.id, auth).enqueue(object : Callback<PojoRemoved> {
                override fun onResponse(call: Call<PojoRemoved>, response: Response<PojoRemoved>) {
                    if (response.isSuccessful) saveWishlist { list -> list.removeAll { it.id == p.id } } else undoBookmark(p)
                }

                override fun onFailure(call: Call<PojoRemoved>, t: Throwable) = undoBookmark(p)
            })
        }
    }

    /**
     * Loads the cached wishlist, or a new one when none is stored, applies the change and saves it
     * back; pojo is saved again so PREF_EVENT_DETAILS carries the new bookmark flag.
     */
    private fun saveWishlist(change: (MutableList<PojoList>) -> Unit) {
        val prefs = PrefsManager.get(this)
        val wishlist = prefs.getObject("wishlist", ListModel::class.java) ?: ListModel()
        change(wishlist.mCategory)
        prefs.save("wishlist", wishlist)
        prefs.save("PREF_EVENT_DETAILS", pojo)
    }

    private fun undoBookmark(p: PojoList) {
        // Restores the flag the toggle changed, then redraws both icons.
        p.bookmark = !p.bookmark
        showBookmark(p)
        showError()
    }

    private fun showBookmark(p: PojoList) {
        val icon = if (p.bookmark) R.drawable.wish_list_small else R.drawable.wish_list
        det_img_bookmark.setImageResource(icon)
        det_img_bookmark_toolbar.setImageResource(icon)
    }

    private fun signIn() {
        AlertDialog.Builder(this)
                .setTitle(getString(R.string.sign_in_required))
                .setMessage(R.string.str_signIn)
                .setNegativeButton(getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }
                .setPositiveButton(getString(R.string.sign_in)) { dialog, _ ->
                    dialog.dismiss()
                    // Opens FirstActivity with "log" set, the same extra that makes
                    // EditAgesActivity return a result.
                    startActivityForResult(Intent(this, FirstActivity::class.java).putExtra("log", true), Utility.REQUEST_CODE_SIGN_IN)
                }
                .show()
    }

    private fun showError() {
        Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
    }

    private fun logScreenView(p: PojoList) {
        val bundle = Bundle()
        bundle.putString("screenView", "eventdetails")
        bundle.putString("ref_page", "EventDetails-page")
        bundle.putString("ac_title", p.title.toString())
        bundle.putString("ac_type", p.type.toString())
        bundle.putString("ac_price_category", "p" + p.price_range.toString())
        FirebaseAnalyticsCustoms(this).logCurrentEvent(bundle, 17)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A published or deleted review changes the rating shown here and in the lists.
        if (requestCode == REQUEST_REVIEW && resultCode == RESULT_OK) pojo?.let { loadExperience(it.id.toString()) }
    }

    override fun onResume() {
        super.onResume()
        // Resumes only when the video page has created a player.
        eventExoPlayer?.startPlayer()
    }

    override fun onPause() {
        // Pauses before super; the player then reports its position through updateVideoDetails.
        eventExoPlayer?.pausePlayer()
        super.onPause()
    }

    override fun onDestroy() {
        eventExoPlayer?.releasePlayer()
        super.onDestroy()
    }

    override fun onBackPressed() {
        if (intent.getStringExtra("mode") == "branch") {
            // A screen opened from a link starts MainActivity as a fresh task; super then closes
            // this screen.
            startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        super.onBackPressed()
    }

    companion object {
        private const val REQUEST_REVIEW = 3001
        /**
         * The ROW ids tag the Detail rows, so onItemClick finds a row by its id rather than by its
         * position.
         */
        private const val ROW_CALL = 1
        private const val ROW_WEBSITE = 2
        private const val ROW_CALENDAR = 3
    }
}
