package com.zensania.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.zensania.R
import com.zensania.activities.EditAgesActivity
import com.zensania.activities.Filter2Activity
import com.zensania.activities.WalletActivity
import com.zensania.activities.databinding.FragmentHomeBinding
import com.zensania.adapter.HomeAdapter
import com.zensania.api.Retrofit
import com.zensania.api.models.AgesModel
import com.zensania.api.models.cashbackwallet.ClsWalletBalance
import com.zensania.helper.BranchHelper
import com.zensania.models.CuratedListTypes
import com.zensania.models.WhatsAppNumberModel
import com.zensania.utils.PrefsManager
import com.zensania.utils.Utility
import com.zensania.utils.WrapContentLinearLayoutManagerHorizontal
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The Home tab of MainActivity: one row per section, each a child fragment that HomeAdapter places
 * through newInstance. The featured banner (MainFragment), categories (CatFragment) and the week's
 * curated lists (WeekFragment) come first, then one PromotionFragment per curated list of the
 * "home" group (GET lists), then the signed-in user's lists (CurratedFragment) and the blog strip.
 * The header shows the wallet balance (it opens WalletActivity) and the selected ages (they open
 * EditAgesActivity, and the rows reload with the new ages); search and filter open Filter2Activity
 * with every date ("all").
 */
class HomeFragment : Fragment() {
    private var binding: FragmentHomeBinding? = null
    private var callLists: Call<List<CuratedListTypes>>? = null
    private var inAppResume = false
    /** RESUMED, or STARTED while another tab is shown (rows placed then start paused too). */
    private var rowsState = Lifecycle.State.RESUMED

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.recycle.layoutManager = WrapContentLinearLayoutManagerHorizontal(requireActivity(), RecyclerView.VERTICAL, false)
        binding!!.recycle.isNestedScrollingEnabled = false
        binding!!.swiperefresh.setOnRefreshListener { refreshView() }
        binding!!.fragmentHomeFloatingActionButtonWhatsApp.setOnClickListener { whatsApp(requireActivity(), "home") }
        binding!!.constraintWallet.setOnClickListener { startActivity(Intent(requireActivity(), WalletActivity::class.java)) }
        for (ages in listOf(binding!!.ages, binding!!.filterImageView)) ages.setOnClickListener {
            startActivityForResult(Intent(requireActivity(), EditAgesActivity::class.java).putExtra("accountSection", true), AGES_REQUEST)
        }
        for (search in listOf(binding!!.cardView, binding!!.search, binding!!.filter)) search.setOnClickListener {
            startActivity(Intent(requireActivity(), Filter2Activity::class.java).putExtra("all", true))
        }
        showAges()
        refreshView()
    }

    /** The selected ages (AGE_OBJECT) as the Account tab shows them: "All ages" for none or all 14. */
    private fun showAges() {
        val selected = PrefsManager.get(requireActivity()).getObject("AGE_OBJECT", AgesModel::class.java)?.mAges.orEmpty().filter { it.selected }
        binding!!.ages.text = if (selected.isEmpty() || selected.size == 14) getString(R.string.all_ages) else selected.joinToString(",") { it.age.toString() }
    }

    /** The stored wallet balance, then the signed-in user's (GET wallet_transactions/balance), as AccountSection gets it. */
    private fun showWallet() {
        val prefs = PrefsManager.get(requireActivity())
        val show = { binding?.walletAmount?.text = (prefs.getString("PREF_WALLET_CURRENCY", "") + " " + prefs.getString("PREF_WALLET_AMT", "0.0")).trim() }
        show()
        val api = prefs.getString("PREF_API_TOKEN", "")
        if (Utility.isValueNull(api)) return
        Retrofit.api.getWalletBalance("Bearer $api").enqueue(object : Callback<ClsWalletBalance> {
            override fun onResponse(call: Call<ClsWalletBalance>, response: Response<ClsWalletBalance>) {
                val balance = response.body()?.balance?.firstOrNull()
                if (!response.isSuccessful || balance == null || binding == null) return
                prefs.saveWallet(balance.balance?.let { Utility.currencyDecimalFormat(it) } ?: "0.0", balance.currency ?: "")
                show()
            }

            override fun onFailure(call: Call<ClsWalletBalance>, t: Throwable) {
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == AGES_REQUEST && resultCode == Activity.RESULT_OK) {
            showAges()
            refreshView()
        }
    }

    /** Reloads the curated lists of the stored country and rebuilds every row. */
    fun refreshView() {
        val host = context ?: return
        val countryCode = PrefsManager.get(host).getString("PREF_COUNTRY_CODE", "ae") ?: "ae"
        callLists?.cancel()
        callLists = Retrofit.api.getCuratedListTypes(HOME_GROUP, countryCode)
        callLists!!.enqueue(object : Callback<List<CuratedListTypes>> {
            override fun onResponse(call: Call<List<CuratedListTypes>>, response: Response<List<CuratedListTypes>>) {
                showRows(if (response.isSuccessful) response.body().orEmpty() else emptyList())
            }

            override fun onFailure(call: Call<List<CuratedListTypes>>, t: Throwable) {
                if (!call.isCanceled) showRows(emptyList())
            }
        })
    }

    private fun showRows(lists: List<CuratedListTypes>) {
        val b = binding ?: return
        val host = activity ?: return
        b.swiperefresh.isRefreshing = false
        val rows = listOf(MAIN, CATEGORIES, WEEK).map { CuratedListTypes(name = it) } + lists +
                listOf(CURRATED, BLOG).map { CuratedListTypes(name = it) }
        // The old rows go with the old list; the new list places its rows again.
        childFragmentManager.executePendingTransactions()
        val transaction = childFragmentManager.beginTransaction()
        childFragmentManager.fragments.forEach { transaction.remove(it) }
        transaction.commitNowAllowingStateLoss()
        // Every row keeps its holder, so a row scrolled back into view still holds its fragment.
        b.recycle.setItemViewCacheSize(rows.size)
        b.recycle.adapter = HomeAdapter(host, rows, 0, this)
    }

    /**
     * Places the row's fragment in its container: the fixed sections by name (they have no id),
     * every curated list as a PromotionFragment, the first of them marked FIRST_CURATED_LIST.
     */
    fun newInstance(mCuratedListTypes: CuratedListTypes, containerId: Int, position: Int) {
        val fragment = if (mCuratedListTypes.id != null) promotionFragment(mCuratedListTypes, position == FIRST_LIST_POSITION)
        else when (mCuratedListTypes.name) {
            MAIN -> MainFragment()
            CATEGORIES -> CatFragment()
            WEEK -> WeekFragment()
            CURRATED -> CurratedFragment()
            else -> BlogFragmentHome()
        }
        childFragmentManager.beginTransaction()
            .replace(containerId, fragment, mCuratedListTypes.name + "_" + position)
            .setMaxLifecycle(fragment, rowsState)
            .commitAllowingStateLoss()
    }

    /** Leaving the tab pauses the rows (the banner and list videos) until onResumeInAppNotification. */
    fun callPauseMainFragment() = setRowsMaxState(Lifecycle.State.STARTED)

    fun onResumeInAppNotification() = setRowsMaxState(Lifecycle.State.RESUMED)

    private fun setRowsMaxState(state: Lifecycle.State) {
        rowsState = state
        if (!isAdded) return
        val transaction = childFragmentManager.beginTransaction()
        childFragmentManager.fragments.forEach { transaction.setMaxLifecycle(it, state) }
        transaction.commitAllowingStateLoss()
    }

    /** Sends the impression events of the banner and of the lists that are on screen. */
    fun callNestedCleverTapEvent() {
        nestedRows().forEach {
            if (it is MainFragment) it.callCleverTapEvent()
            if (it is PromotionFragment && it.detectListingVisible()) it.addCleverTapProductImpressionEvent()
        }
    }

    /** After the details screen (2012): the lists take the rating of the experience that was open. */
    fun getNestingViews() {
        nestedRows().forEach { if (it is PromotionFragment) it.refreshRating() }
    }

    /** The row fragments with a view, those inside rows (WeekFragment's lists) included. */
    private fun nestedRows(fragment: Fragment = this): List<Fragment> =
        if (!fragment.isAdded) emptyList()
        else fragment.childFragmentManager.fragments.filter { it.view != null }.flatMap { listOf(it) + nestedRows(it) }

    /** MainActivity stopped while Home was shown: the next resume resumes the rows and their events. */
    fun setInAppResume(resume: Boolean) {
        inAppResume = resume
    }

    override fun onResume() {
        super.onResume()
        showWallet()
        if (inAppResume) {
            inAppResume = false
            onResumeInAppNotification()
            callNestedCleverTapEvent()
        }
    }

    override fun onDestroyView() {
        callLists?.cancel()
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val HOME_GROUP = "home"
        private const val MAIN = "main"
        private const val CATEGORIES = "categories"
        private const val WEEK = "week"
        private const val CURRATED = "currated"
        private const val BLOG = "blog"
        /** The first curated list follows the three fixed rows. */
        private const val FIRST_LIST_POSITION = 3
        private const val AGES_REQUEST = 3000

        /**
         * The WhatsApp buttons of the home and the listings: a question to the country's number (GET zensania_contacts);
         * the details screen sends the experience's link instead.
         */
        fun whatsApp(activity: Activity, screen: String,
                     send: (String) -> Unit = { BranchHelper.shareWhatsAppOnHomeAndListing(activity, screen, it) }) {
            val countryCode = PrefsManager.get(activity).getString("PREF_COUNTRY_CODE", "ae") ?: "ae"
            Retrofit.api.getDynamicWhatsAppNumber(countryCode).enqueue(object : Callback<WhatsAppNumberModel> {
                override fun onResponse(call: Call<WhatsAppNumberModel>, response: Response<WhatsAppNumberModel>) {
                    val number = response.body()?.whatsapp_number
                    if (response.isSuccessful && !number.isNullOrEmpty()) send(number)
                    else Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                }

                override fun onFailure(call: Call<WhatsAppNumberModel>, t: Throwable) {
                    Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                }
            })
        }

        /** A curated list's row, with the arguments PromotionFragment reads. */
        fun promotionFragment(list: CuratedListTypes, first: Boolean) = PromotionFragment().apply {
            arguments = Bundle().apply {
                putString("id", list.id.toString())
                putString("name", list.name)
                putString("internalName", list.internalName)
                putBoolean("FIRST_CURATED_LIST", first)
            }
        }
    }
}
