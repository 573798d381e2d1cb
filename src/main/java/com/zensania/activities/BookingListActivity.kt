/*
 * Shows the user's bookings in a paged, sticky-header list loaded from the booking API, ten per
 * request. callBookingListApi is the one path for the first load, pull-to-refresh, load-more from
 * the scroll listener, and the reload after a detail screen returns OK. It cancels any request
 * still running, and its callback hands non-empty pages to setData, which moves pageNo on and
 * fills bookingDate before giving the rows to the adapter. pageNo is shared state: at 0 load-more
 * stops, and noBookingView also sets it to 0. Tapping a card saves that booking to preferences and
 * opens a detail screen chosen by its type, while tapping the ticket area downloads the ticket,
 * retried once the write permission is granted.
 */
package com.zensania.activities

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.zensania.R
import com.zensania.adapter.BookingListAdapter
import com.zensania.api.Retrofit
import com.zensania.api.models.BookingResponse
import com.zensania.helper.DownloadHelper
import com.zensania.interface_.RecyclerViewItemClickListener
import com.zensania.stickyHeader.StickyHeaderLayoutManager
import com.zensania.utils.Constants
import com.zensania.utils.EndlessRecyclerViewScrollListener
import com.zensania.utils.PrefsManager
import com.zensania.utils.RequestPermission
import com.zensania.utils.Utility

import kotlinx.android.synthetic.main.activity_booking_list.*

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class BookingListActivity : BaseActivity(), RecyclerViewItemClickListener, View.OnClickListener {

    /**
     * Request code that links the detail screens started here to the reload in onActivityResult.
     */
    private val BOOKING_DETAIL_REQUEST = 5001
    private lateinit var bookingListAdapter: BookingListAdapter
    /**
     * Stays -1 until a card is tapped, so onActivityResult reloads only after a detail screen was
     * opened from this list.
     */
    private var lastAdapterPos = -1
    // Next page to request; 0 means there are no more pages to load
    private var pageNo = 1
    /**
     * Kept so each new request can cancel the previous one; callbacks of a cancelled call return
     * at once.
     */
    private var bookingListCall: Call<ArrayList<BookingResponse>>? = null

    private lateinit var requestPermission: RequestPermission
    /**
     * Position of the last ticket tap, reused by onRequestPermissionsResult to retry the download
     * after the permission is granted.
     */
    var selectedPosition: Int = 0

    /**
     * Reloads from page 1 without the full-screen progress, since the swipe spinner is already
     * shown; progress(false) clears that spinner.
     */
    private val refreshListener: SwipeRefreshLayout.OnRefreshListener =
        SwipeRefreshLayout.OnRefreshListener {
            recyclerBookingList.visibility = View.GONE
            callBookingListApi(true, false)
        }

    override fun onItemClick(view: View, position: Int) {
        when (view.id) {
            R.id.cardViewBookingList -> {
                val bList = bookingListAdapter.bookingList
                // The bounds check guards against a position that no longer matches the adapter
                // list, which reloads clear.
                if (position >= 0 && position < bList.size) {
                    val bookingData = bList[position]
                    lastAdapterPos = position
                    // The intents below carry only the FROM_BOOKING_LIST flag, not the booking
                    // itself.
                    PrefsManager.get(this).save("PREF_LAST_BOOKING", bookingData)
                    when {
                        bookingData.backend_booking_type == "delivery" -> startActivityForResult(
                            Intent(
                                this,
                                DeliveryOrderDetailsActivity::class.java
                            ).putExtra(Utility.FROM_BOOKING_LIST, true), BOOKING_DETAIL_REQUEST
                        )
                        else -> {
                            // A null redeem_type gives null, which is not true, so it opens
                            // BookingDetailActivity like any value other than "2".
                            if (bookingData.redeem_type?.equals("2", ignoreCase = true) == true) {
                                startActivityForResult(
                                    Intent(this, BookingQrCodeDetailActivity::class.java)
                                        .putExtra(Utility.FROM_BOOKING_LIST, true),
                                    BOOKING_DETAIL_REQUEST
                                )
                            } else {
                                startActivityForResult(
                                    Intent(this, BookingDetailActivity::class.java)
                                        .putExtra(Utility.FROM_BOOKING_LIST, true),
                                    BOOKING_DETAIL_REQUEST
                                )
                            }
                        }
                    }
                }
            }
            R.id.relativeViewTicket -> {
                val bList = bookingListAdapter.bookingList
                if (position >= 0 && position < bList.size) {
                    selectedPosition = position
                    val bookingData = bList[position]
                    // A null ticket_url is passed on as an empty string.
                    perfromDownload(
                        bookingData.id.toString(),
                        bookingData.ticket_url.orEmpty()
                    )
                }
            }
        }
    }

    /**
     * The work is started by constructing DownloadHelper with this activity, the id and the url;
     * no reference is kept.
     */
    private fun perfromDownload(bookingId: String, url: String) {
        DownloadHelper(this@BookingListActivity, bookingId, url)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            Constants.PERMISSION_REQUEST_CODE -> {
                // Only the first result is checked; if it is granted, the download is retried for
                // selectedPosition, and any other result shows the write-permission toast.
                if (grantResults.isNotEmpty() &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    val bList = bookingListAdapter.bookingList
                    if (selectedPosition >= 0 && selectedPosition < bList.size) {
                        val bookingData = bList[selectedPosition]
                        perfromDownload(bookingData.id.toString(), bookingData.ticket_url.orEmpty())
                    }
                } else {
                    Toast.makeText(
                        this@BookingListActivity,
                        getString(R.string.error_write_permission),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            else -> {
                // Every other request code is handed to the shared RequestPermission helper.
                requestPermission.onRequestPermissionsResult(this,
                    requestCode, permissions, grantResults, null)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back -> onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both checks must hold: the detail screen reported RESULT_OK, and a card was opened from
        // here.
        if ((resultCode == Activity.RESULT_OK) && (requestCode == BOOKING_DETAIL_REQUEST)
            && (lastAdapterPos != -1)) {
            recyclerBookingList.visibility = View.GONE
            callBookingListApi(false, false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_booking_list)
        initControls()
    }

    private fun initControls() {
        requestPermission = RequestPermission(this@BookingListActivity)
        txtTitle.text = getString(R.string.my_booking)
        back.setOnClickListener(this@BookingListActivity)

        val layoutManager = StickyHeaderLayoutManager()
        recyclerBookingList.layoutManager = layoutManager
        bookingListAdapter = BookingListAdapter(this@BookingListActivity, ArrayList(), this@BookingListActivity)
        recyclerBookingList.adapter = bookingListAdapter
        // The page argument from the scroll listener is ignored; pageNo alone decides which page
        // comes next, and 0 blocks the call.
        recyclerBookingList.addOnScrollListener(object : EndlessRecyclerViewScrollListener(layoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int) {
                    Timber.e("Load More  Triggered")
                    if (pageNo != 0)
                        callBookingListApi(false, true)
                }
            })
        swipeRefresh.setOnRefreshListener(refreshListener)
        // The first load must come after the adapter is set, because callBookingListApi clears the
        // adapter's list.
        callBookingListApi(false, false)
    }

    /**
     * Three modes: first load or reload (both false) resets to page 1, shows full-screen progress
     * and clears the list; pull-to-refresh resets and clears without that progress; load-more
     * keeps pageNo and shows only the bottom spinner.
     */
    private fun callBookingListApi(pullToRefresh: Boolean, loadMore: Boolean) {
        if (!pullToRefresh && !loadMore) {
            pageNo = 1
            progress(true)
            bookingListAdapter.bookingList.clear()
        } else if (pullToRefresh) {
            pageNo = 1
            bookingListAdapter.bookingList.clear()
        } else {
            bottomProgress.visibility = View.VISIBLE
        }
        noBookingView(false)
        // If no token is saved, the header is "Bearer " followed by the default value.
        val apiToken = "Bearer " + PrefsManager.get(this@BookingListActivity)
            .getString("PREF_API_TOKEN", "")
        // Cancelling first keeps an older response from being added after a reset.
        bookingListCall?.cancel()
        bookingListCall = Retrofit.getApi().getBookingListPagination(
            apiToken, 10, pageNo, "all")
        bookingListCall!!
            .enqueue(object : Callback<ArrayList<BookingResponse>> {
                override fun onFailure(call: Call<ArrayList<BookingResponse>>, t: Throwable) {
                    if (call.isCanceled)
                        return
                    progress(false)
                    // Only a failed first page shows the empty view, which also sets pageNo to 0
                    // so scrolling stops asking for more.
                    if (pageNo == 1)
                        noBookingView(true)
                    if(!call.isCanceled)
                        Toast.makeText(this@BookingListActivity,
                            getString(R.string.something_went_wrong),
                            Toast.LENGTH_SHORT
                        ).show()
                }
                override fun onResponse(call: Call<ArrayList<BookingResponse>>,
                                        response: Response<ArrayList<BookingResponse>>) {
                    if (call.isCanceled)
                        return
                    progress(false)
                    if (!response.isSuccessful) {
                        if (pageNo == 1)
                            noBookingView(true)
                        Toast.makeText(this@BookingListActivity,
                            getString(R.string.something_went_wrong),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else if (response.body()?.isNotEmpty() == true) {
                        setData(response.body()!!)
                        noBookingView(false)
                    } else if (bookingListAdapter.bookingList.isEmpty()) {
                        noBookingView(true)
                    } else {
                        pageNo = 0
                    }
                }
            })
    }

    private fun setData(bookingList: ArrayList<BookingResponse>) {
        // A full page moves to the next one, e.g. 10 rows on page 1 set pageNo to 2; a short page,
        // e.g. 7 rows, sets it to 0 so load-more stops.
        if (bookingList.size == 10)
            pageNo++
        else
            pageNo = 0
        bookingList.forEach {
            try {
                // A date string with an offset is parsed directly; one without an offset throws
                // here and is read again as a local date-time in the device's default zone.
                val bookingDate = DateTimeUtils.toDate(
                    OffsetDateTime.parse(it.date).toInstant()
                )
                it.bookingDate = bookingDate
            } catch (ex: Exception) {
                Timber.e("Valid Upto >> Exception")
                val bookingDate = DateTimeUtils.toDate(
                    LocalDateTime.parse(it.date).atZone(ZoneId.systemDefault()).toInstant()
                )
                it.bookingDate = bookingDate
            }
        }
        bookingListAdapter.setBookingData(bookingList)
    }

    /**
     * progress(true) hides the list behind the full-screen spinner; progress(false) stops the
     * swipe spinner and both progress bars and shows the list again.
     */
    private fun progress(start: Boolean) {
        if (start) {
            progress.visibility = View.VISIBLE
            recyclerBookingList.visibility = View.GONE
            noBookingView(false)
        } else {
            if (swipeRefresh.isRefreshing)
                swipeRefresh.isRefreshing = false
            progress.visibility = View.GONE
            bottomProgress.visibility = View.GONE
            recyclerBookingList.visibility = View.VISIBLE
        }
    }

    private fun noBookingView(visible: Boolean) {
        if (visible) {
            // Showing the empty view also ends paging, so the scroll listener makes no further
            // requests.
            pageNo = 0
            txtNoBooking.visibility = View.VISIBLE
        } else {
            txtNoBooking.visibility = View.GONE
        }
    }

}
