/*
 * Shows a paged list of cashback-expiry wallet transactions, fetched with the stored API token,
 * inside a nested scroll view that supports pull-to-refresh. Every load goes through
 * callWalletApi, which picks the page from what triggered it: the first load and a refresh reset
 * to page 1, and reaching the bottom of the scroll moves to the next page. The response callback
 * passes the results to the adapter, with a flag that is true for pages after the first, and sets
 * nextPageAvailable, which gates further load-more requests. progress and noTransactionView switch
 * the spinners, the list group and the empty-state text around each request.
 */
package com.zensania.activities

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zensania.R
import com.zensania.adapter.CashbackExpireTransactionContainerAdapter
import com.zensania.api.Retrofit
import com.zensania.api.models.cashbackwallet.Result
import com.zensania.api.models.cashbackwallet.WalletTransactionResponse
import com.zensania.utils.PrefsManager
import com.zensania.utils.Utility
import com.zensania.utils.WalletFilterDialog

import kotlinx.android.synthetic.main.activity_cashback_expire.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CashbackExpireActivity : BaseActivity(), View.OnClickListener {

    /**
     * Lets load-more run only after the last response reported a next page; because callWalletApi
     * clears it before sending, repeated scroll events cannot fire a second request while one is
     * still in flight.
     */
    private var nextPageAvailable = false
    private var walletFilterDialog: WalletFilterDialog? = null

    private var limit = 10
    /**
     * Page numbers start at 1; callWalletApi resets or advances this, while limit and type are
     * sent unchanged with every request.
     */
    private var page = 1
    private var type = ""
    private val transactionList = arrayListOf<Result>()

    /**
     * Created on first access in initControls and kept for the activity's lifetime, wrapping
     * transactionList.
     */
    private val cashbackExpireTransactionContainerAdapter by lazy {
        CashbackExpireTransactionContainerAdapter(this, transactionList)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back -> onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cashback_expire)
        initControls()
    }

    private fun initControls() {
        txtTitle.text = getString(R.string.zensania_wallet)
        back.setOnClickListener(this)
        rvBalance.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rvBalance.adapter = cashbackExpireTransactionContainerAdapter
        // With nested scrolling off, the outer scroll view does the scrolling, and that is the
        // view the bottom check below measures.
        ViewCompat.setNestedScrollingEnabled(rvBalance, false)
        // load the next page once the scroll view reaches its bottom
        nsvBalance.viewTreeObserver.addOnScrollChangedListener {
            val view = nsvBalance.getChildAt(0) as View
            // Zero means the content's bottom edge meets the visible bottom, for example a content
            // bottom of 2000 with a height of 800 and scrollY of 1200.
            val diff: Int = view.bottom - (nsvBalance.height + nsvBalance.scrollY)
            if (diff == 0 && nextPageAvailable) {
                callWalletApi(pullToRefresh = false, loadMore = true)
            }
        }
        srlWallet.setOnRefreshListener {
            // The list group stays hidden during a refresh until progress(false) shows it again
            // when the request ends.
            groupTransaction.visibility = View.GONE
            callWalletApi(pullToRefresh = true, loadMore = false)
        }
        callWalletApi(pullToRefresh = false, loadMore = false)
    }

    /**
     * call wallet api
     */
    private fun callWalletApi(pullToRefresh: Boolean, loadMore: Boolean) {
        var token = PrefsManager.get(this).getString("PREF_API_TOKEN", "")
        // With no token, no request is made; only a refresh needs its spinner stopped, because the
        // other paths have not shown progress yet at this point.
        if (Utility.isValueNull(token)) {
            if (pullToRefresh) {
                progress(false)
            }
            return
        }
        token = "Bearer $token"
        // Example: after pages 1 and 2 have loaded, scrolling to the bottom requests page 3 and
        // shows the bottom spinner, while a refresh goes back to page 1.
        if (pullToRefresh || loadMore) {
            if (pullToRefresh) {
                page = 1
            } else {
                page++
                bottomProgress.visibility = View.VISIBLE
            }
        } else {
            page = 1
            progress(true)
        }
        // Cleared before every request. It is set again when a successful response carries a
        // non-empty `next`, or restored when a load-more request fails.
        nextPageAvailable = false
        noTransactionView(false)
        Retrofit.api.getCashbackExpireTransactions(token, limit, page, type, true)
            .enqueue(object :
                Callback<WalletTransactionResponse> {
                override fun onFailure(call: Call<WalletTransactionResponse>, t: Throwable) {
                    progress(false)
                    if (page == 1) {
                        noTransactionView(true)
                    }
                    // A failed load-more moves page back and turns paging on again, so the next
                    // scroll to the bottom retries the same page.
                    if (loadMore) {
                        page--
                        nextPageAvailable = true
                    }
                    // A cancelled call ends without a toast.
                    if (!call.isCanceled) {
                        Toast.makeText(
                            this@CashbackExpireActivity,
                            getString(R.string.something_went_wrong),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                override fun onResponse(
                    call: Call<WalletTransactionResponse>,
                    response: Response<WalletTransactionResponse>
                ) {
                    progress(false)
                    if (response.isSuccessful) {
                        val responseBody = response.body()
                        if (responseBody != null && !Utility.isValueNull(responseBody.next)) {
                            nextPageAvailable = true
                        }
                        if (responseBody?.results.isNullOrEmpty()) {
                            // The second argument is false only for page 1, so an empty first page
                            // is passed as an empty list with false.
                            cashbackExpireTransactionContainerAdapter.setList(
                                arrayListOf(),
                                page != 1
                            )
                            // The empty-state text appears here only when the first page comes
                            // back empty.
                            if (page == 1) {
                                noTransactionView(true)
                            }
                        } else {
                            cashbackExpireTransactionContainerAdapter.setList(
                                responseBody!!.results!!,
                                page != 1
                            )
                        }
                    } else {
                        // Rolls back a failed load-more in the same way as onFailure.
                        if (loadMore) {
                            page--
                            nextPageAvailable = true
                        }
                        // The text from Utility.checkResponse is shown when present; the generic
                        // message is used when Utility.isValueNull flags it.
                        val errorMsg = Utility.checkResponse(response)
                        if (!Utility.isValueNull(errorMsg)) {
                            Toast.makeText(this@CashbackExpireActivity, errorMsg, Toast.LENGTH_SHORT)
                                .show()
                        } else {
                            Toast.makeText(
                                this@CashbackExpireActivity,
                                getString(R.string.something_went_wrong),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            })
    }

    /**
     * set progress view accordingly
     */
    private fun progress(start: Boolean) {
        // Starting hides the list and the empty-state text behind the centre spinner; stopping
        // clears all three spinners (refresh, centre and bottom) and shows the list group.
        if (start) {
            progress.visibility = View.VISIBLE
            groupTransaction.visibility = View.GONE
            noTransactionView(false)
        } else {
            if (srlWallet.isRefreshing) {
                srlWallet.isRefreshing = false
            }
            progress.visibility = View.GONE
            bottomProgress.visibility = View.GONE
            groupTransaction.visibility = View.VISIBLE
        }
    }

    /**
     * no cashback transaction view
     */
    private fun noTransactionView(visible: Boolean) {
        if (visible) {
            txtNoTransaction.visibility = View.VISIBLE
        } else {
            txtNoTransaction.visibility = View.GONE
        }
    }
}
