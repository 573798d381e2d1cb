/*
 * Shows the user's wallet: a balance header, an optional card about expiring cashback, and a paged
 * list of wallet transactions that can be filtered. On start it shows the balance last stored in
 * preferences, then requests the fresh balance and the first transaction page in parallel;
 * pull-to-refresh repeats both. Scrolling to the bottom of the scroll view requests the next page
 * only while the last response reported one, tracked in page and nextPageAvailable. Choosing a
 * filter changes type and reloads from page one. Both requests need the stored API token, and
 * progress() switches between loading and list views.
 */
package com.zensania.activities

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zensania.adapter.WalletTransactionContainerAdapter
import com.zensania.api.Retrofit
import com.zensania.api.models.cashbackwallet.ClsWalletBalance
import com.zensania.api.models.cashbackwallet.Result
import com.zensania.api.models.cashbackwallet.WalletTransactionResponse
import com.zensania.utils.CustomTextView
import com.zensania.utils.PrefsManager
import com.zensania.utils.Utility
import com.zensania.utils.WalletFilterDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WalletActivity : BaseActivity(), View.OnClickListener {

    /**
     * Page size sent to the API as limit with every transaction request.
     */
    private var limit: Int = 10
    /**
     * 1-based page of the last transaction request; it is reset, advanced or stepped back by
     * callWalletApi and its callbacks.
     */
    private var page: Int = 1
    /**
     * Transaction type sent to the API: "Cr", "Dr", or empty for all, as set by the filter dialog.
     */
    private var type = ""
    /**
     * True only after a response reported a next page; the scroll listener reads it to decide
     * whether to load more.
     */
    private var nextPageAvailable = false
    private var walletFilterDialog: WalletFilterDialog? = null
    /**
     * The transaction request in flight, kept so that a newer request can cancel it.
     */
    private var transactionCall: Call<WalletTransactionResponse>? = null

    private val transactionList = ArrayList<Result>()
    /**
     * Built on first access, with transactionList handed to the adapter.
     */
    private val walletTransactionContainerAdapter by lazy {
        WalletTransactionContainerAdapter(this, transactionList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallet)
        initControls()
    }

    private fun initControls() {
        findViewById<CustomTextView>(R.id.txtTitle).text = getString(R.string.zensania_wallet)
        findViewById<ImageView>(R.id.back).setOnClickListener(this)
        findViewById<RecyclerView>(R.id.rvBalance).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rvBalance).adapter = walletTransactionContainerAdapter
        // With nested scrolling off, the list scrolls as part of the NestedScrollView, which is
        // why paging watches the scroll view's position and not the RecyclerView's.
        ViewCompat.setNestedScrollingEnabled(findViewById<RecyclerView>(R.id.rvBalance), false)
        // Load the next page once the scroll view reaches its bottom
        findViewById<NestedScrollView>(R.id.nsvBalance).viewTreeObserver.addOnScrollChangedListener {
            // The gap is zero only at the exact bottom, e.g. a child bottom of 2000 with a height
            // of 800 and scrollY of 1200 gives 2000 - (800 + 1200) = 0.
            if (findViewById<NestedScrollView>(R.id.nsvBalance).getChildAt(0).bottom - (findViewById<NestedScrollView>(R.id.nsvBalance).height + findViewById<NestedScrollView>(R.id.nsvBalance).scrollY) == 0) {
                if (nextPageAvailable) {
                    callWalletApi(false, true)
                }
            }
        }

        // A refresh hides the list, then reloads the balance without the full-screen spinner and
        // reloads page one.
        findViewById<SwipeRefreshLayout>(R.id.srlWallet).setOnRefreshListener {
            findViewById<Group>(R.id.groupTransaction).visibility = View.GONE
            getWalletBalance(true)
            callWalletApi(true, false)
        }

        // Shows the last stored balance right away, so the header isn't empty while the balance
        // request runs.
        val amount = PrefsManager.get(this).getString("PREF_WALLET_AMT", "0.0")
        val currency = PrefsManager.get(this).getString("PREF_WALLET_CURRENCY", "")
        setWalletBalance(amount.toString(), currency.toString())

        getWalletBalance(false)
        callWalletApi(false, false)

        findViewById<AppCompatTextView>(R.id.txtFilter).setOnClickListener { openFilterDialog() }
        findViewById<AppCompatTextView>(R.id.txtViewAll).setOnClickListener { startActivity(Intent(this, CashbackExpireActivity::class.java)) }
    }

    /**
     * Builds the header as currency, a space, then amount, each with its own text style, e.g.
     * "USD" and "12.50" give "USD 12.50".
     */
    private fun setWalletBalance(amount: String, currency: String) {
        val currency = SpannableString(currency)
        val amount = SpannableString(amount)
        currency.setSpan(TextAppearanceSpan(this, R.style.style_wallet_currency), 0, currency.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        amount.setSpan(TextAppearanceSpan(this, R.style.style_wallet_amount), 0, amount.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<AppCompatTextView>(R.id.txtBalance).text = TextUtils.concat(currency, " ", amount)
    }

    /**
     * Only the back arrow is handled; other clicks do nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            com.zensania.R.id.back -> onBackPressed()
        }
    }

    private fun callWalletApi(pullToRefresh: Boolean, loadMore: Boolean) {
        val token = PrefsManager.get(this).getString("PREF_API_TOKEN", "")
        // Without a token no request is made. A pull-to-refresh has already started the swipe
        // indicator and hidden the list, so those are restored.
        if (Utility.isValueNull(token)) {
            if (pullToRefresh) {
                progress(false)
            }
            return
        }
        val auth = "Bearer $token"

        // A first load or filter change resets to page one with the full spinner; pull-to-refresh
        // resets to page one and relies on the swipe indicator; load-more advances the page and
        // shows the bottom spinner. For example, with pages 1 and 2 loaded, reaching the bottom
        // requests page 3.
        if (!pullToRefresh && !loadMore) {
            page = 1
            progress(true)
        } else if (pullToRefresh) {
            page = 1
        } else {
            page += 1
            findViewById<ProgressBar>(R.id.bottomProgress).visibility = View.VISIBLE
        }

        // Cleared before the request so further scrolling cannot start another load-more until the
        // response reports a next page.
        nextPageAvailable = false
        noTransactionView(false)

        transactionCall?.cancel()
        // Cancelling the previous call first means its onFailure sees isCanceled and leaves the
        // views alone.
        transactionCall = Retrofit.getApi().getWalletTransactions(auth, limit, page, type)
        transactionCall?.enqueue(object : Callback<WalletTransactionResponse?> {
            override fun onResponse(call: Call<WalletTransactionResponse?>, response: Response<WalletTransactionResponse?>) {
                // Stops whichever indicator this request started and shows the transaction group
                // again.
                progress(false)
                if (response.isSuccessful) {

                    val clsWalletTransactionResponse = response.body()
                    // A next value that is neither null nor empty is taken to mean another page
                    // exists.
                    if (clsWalletTransactionResponse != null && Utility.isValueNull(clsWalletTransactionResponse.next).not()) {
                        nextPageAvailable = true
                    }

                    if (clsWalletTransactionResponse?.results.isNullOrEmpty().not()) {
                        val results = clsWalletTransactionResponse?.results!!
                        // The second argument tells the adapter whether these rows are a later
                        // page or page one.
                        walletTransactionContainerAdapter.setList(results, page != 1)
                        return
                    }

                    // An empty result still goes to the adapter, with the same page flag, and the
                    // no-transactions message is shown.
                    walletTransactionContainerAdapter.setList(ArrayList(), page != 1)
                    noTransactionView(true)
                } else {
                    // A failed later page steps back so it can be requested again.
                    if (page != 1) {
                        page -= 1
                        nextPageAvailable = true
                    }
                    // Uses the message extracted from the error response when there is one,
                    // otherwise a generic error.
                    val errMsg = Utility.checkResponse(response)
                    if (Utility.isValueNull(errMsg).not()) {
                        Toast.makeText(this@WalletActivity, errMsg, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this@WalletActivity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun onFailure(call: Call<WalletTransactionResponse?>, throwable: Throwable) {
                // A cancelled call was replaced by a newer request, which updates the views.
                if (call.isCanceled) {
                    return
                }
                progress(false)
                // Only a failed first page shows the empty state. A failed later page leaves the
                // rows already loaded and steps back so the page can be requested again.
                if (page == 1) {
                    noTransactionView(true)
                } else {
                    page -= 1
                    nextPageAvailable = true
                }
                if(call.isCanceled.not()) {
                    Toast.makeText(this@WalletActivity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    /**
     * Starting hides the list group and the empty message behind the centre spinner. Stopping
     * clears the swipe indicator and both spinners, then shows the list group.
     */
    private fun progress(start: Boolean) {
        if (start) {
            findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
            findViewById<Group>(R.id.groupTransaction).visibility = View.GONE
            noTransactionView(false)
        } else {
            if (findViewById<SwipeRefreshLayout>(R.id.srlWallet).isRefreshing) {
                findViewById<SwipeRefreshLayout>(R.id.srlWallet).isRefreshing = false
            }
            findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
            findViewById<ProgressBar>(R.id.bottomProgress).visibility = View.GONE
            findViewById<Group>(R.id.groupTransaction).visibility = View.VISIBLE
        }
    }

    private fun noTransactionView(visible: Boolean) {
        if (visible) {
            findViewById<AppCompatTextView>(R.id.txtNoTransaction).visibility = View.VISIBLE
        } else {
            findViewById<AppCompatTextView>(R.id.txtNoTransaction).visibility = View.GONE
        }
    }

    /**
     * Without a token this returns quietly. Otherwise it shows the centre spinner, except on
     * pull-to-refresh, where the swipe indicator already shows progress.
     */
    private fun getWalletBalance(isPullToRefresh: Boolean) {
        val token = PrefsManager.get(this).getString("PREF_API_TOKEN", "")
        if (Utility.isValueNull(token)) {
            return
        }
        val auth = "Bearer $token"
        if (isPullToRefresh.not()) {
            progress(true)
        }
        Retrofit.getApi().getWalletBalance(auth).enqueue(object : Callback<ClsWalletBalance?> {
            override fun onResponse(call: Call<ClsWalletBalance?>, response: Response<ClsWalletBalance?>) {
                progress(false)
                if (response.isSuccessful) {
                    val mData = response.body()
                    // The body is passed on even when it is null, and setUpWallet then falls back
                    // to its defaults.
                    setUpWallet(mData)
                } else {
                    val errMsg = Utility.checkResponse(response)
                    if (Utility.isValueNull(errMsg).not()) {
                        Toast.makeText(this@WalletActivity, errMsg, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this@WalletActivity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun onFailure(call: Call<ClsWalletBalance?>, throwable: Throwable) {
                progress(false)
                if(call.isCanceled.not()) {
                    Toast.makeText(this@WalletActivity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    /**
     * Starts from the defaults "0.0" and an empty currency, so a missing body or an empty balance
     * list still redraws the header with zero. Only the first entry of each list is read.
     */
    private fun setUpWallet(mData: ClsWalletBalance?) {
        var amount = "0.0"
        var currency = ""
        var expiringAmount = 0.0
        var expiringAmountToday = 0.0
        var expiringCurrency = ""
        var expiringDate = ""
        if (mData != null) {
            if (mData.balance.isNullOrEmpty().not()) {
                val data = mData.balance?.get(0)
                if (data != null) {
                    amount = data.balance?.let { Utility.currencyDecimalFormat(it) } ?: "0.0"
                    currency = data.currency ?: ""
                    // Stores the formatted amount and currency, the values the header is drawn
                    // from.
                    PrefsManager.get(this).saveWallet(amount, currency)
                }
            }

            if (mData.expiring_balance.isNullOrEmpty().not()) {
                val data = mData.expiring_balance?.get(0)
                if (data != null) {
                    expiringAmount = data.expiring_balance ?: 0.0
                    expiringAmountToday = data.expiring_balance_today ?: 0.0
                    expiringCurrency = data.currency ?: ""
                    expiringDate = data.expiring_balance_in ?: ""
                }
                // The expiry card is filled and shown only when the total expiring amount is above
                // zero.
                if (expiringAmount > 0) {
                    val calendar = Calendar.getInstance()
                    // Combines today's expiring amount and currency with today's date formatted as
                    // day and short month in English, e.g. "05 Mar".
                    val expiringText = "$expiringAmountToday $expiringCurrency ${getString(R.string.will_be_expiring_on_date, SimpleDateFormat("dd MMM", Locale.ENGLISH).format(calendar.time))}"
                    findViewById<AppCompatTextView>(R.id.txtBalanceExpireDate).text = expiringText

                    // Formats the total expiring amount with its currency in the red style and
                    // places it after the sentence that contains expiring_balance_in.
                    val spAmount = SpannableString(Utility.currencyFormat(expiringAmount) + " " + expiringCurrency)
                    spAmount.setSpan(TextAppearanceSpan(this, R.style.style_cash_back_amt_red), 0, spAmount.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val spSentence = SpannableString(getString(R.string.total_cashback_expiring_this_sep_dots, expiringDate))

                    findViewById<CardView>(R.id.cvCashbackExpire).visibility = View.VISIBLE
                    findViewById<AppCompatTextView>(R.id.txtBalanceExpire).text = TextUtils.concat(spSentence, "  ", spAmount)
                }
            }
        }
        setWalletBalance(amount, currency)
    }

    /**
     * Creates the dialog once and reuses it on later opens, so its callback keeps updating this
     * activity's type.
     */
    private fun openFilterDialog() {
        if (walletFilterDialog == null) {
            walletFilterDialog = WalletFilterDialog(this) { selectedFilter ->
                if (Utility.isValueNull(selectedFilter).not()) {
                    // Map the selected filter to the transaction type sent to the API
                    type = when (selectedFilter) {
                        "WALLET_FILTER_RECEIVED" -> "Cr"
                        "WALLET_FILTER_USED" -> "Dr"
                        "WALLET_FILTER_ALL" -> ""
                        else -> type
                    }
                    // Reloads from page one with the full spinner; an unknown filter keeps the
                    // current type but still reloads.
                    callWalletApi(false, false)
                }
            }
        }

        // Showing a dialog for a finishing or destroyed activity would fail, so it is skipped
        // then.
        if (!isFinishing && !isDestroyed) {
            walletFilterDialog?.show()
            // Marks the option that matches the current type, and falls back to all for an empty
            // or other value.
            walletFilterDialog?.setDefaultSelection(
                when (type) {
                    "Cr" -> "WALLET_FILTER_RECEIVED"
                    "Dr" -> "WALLET_FILTER_USED"
                    else -> "WALLET_FILTER_ALL"
                }
            )
            // Resizes the dialog window to fill the screen after it is shown.
            walletFilterDialog?.window?.apply {
                val params = this.attributes
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.MATCH_PARENT
                attributes = params
            }
        }
    }
}
