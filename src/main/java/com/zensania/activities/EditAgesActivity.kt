/*
 * Lets the user pick children's ages on a row of chips and save the choice. initControls wires the
 * chips and starts callAllAgesApi, which loads the list of ages; markSelectedAges then marks the
 * user's own ages from the server or from the cache, and failures fall back to showCachedAges.
 * onClick flips the selected flags on the Ages objects themselves and redraws through showAges,
 * which places each age on a chip with chipOf. saveAges posts the selection when a token exists,
 * then storeAndFinish caches it and either returns a result or moves on. The loading flag set by
 * progress blocks a save while any call is running, including the first load.
 */
package com.zensania.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.zensania.R
import com.zensania.activities.databinding.ActivityAgesBinding
import com.zensania.api.Retrofit
import com.zensania.api.models.Ages
import com.zensania.api.models.AgesModel
import com.zensania.api.requests.AgeIdsModel
import com.zensania.utils.CustomTextView
import com.zensania.utils.PrefsManager
import com.zensania.utils.Utility

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The children's ages. The chips are filled from GET ages in the server's order, the last age
 * ("All Ages") on the all-ages chip, and marked from the user's ages: GET user/ages when signed in,
 * else the cached AGE_OBJECT. Submit stores every age with its selected flag under AGE_OBJECT, after
 * POST user/ages when signed in. A caller waiting for a result ("log" with
 * Utility.REQUEST_CODE_AGE, "accountSection" with 3000) gets RESULT_OK; the onboarding flow goes on
 * to MainActivity.
 */
class EditAgesActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityAgesBinding
    /**
     * The fourteen chips in index order, from txtBelow through txtTwelve, with the all-ages chip
     * txtAll last; chipOf relies on this order.
     */
    private lateinit var chips: List<CustomTextView>
    /**
     * Replaced as a whole by the server list or by the cache; the chips change only the selected
     * flags of its items.
     */
    private var ages: MutableList<Ages> = ArrayList()
    /**
     * True from progress(true) until progress(false); saveAges returns at once while it is set.
     */
    private var loading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAgesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initControls()
    }

    private fun initControls() {
        binding.actionBarTvTitle.text = getString(R.string.ages)
        // Opened from the account tab the screen edits the ages and goes back; in the onboarding
        // flow it can be skipped, which keeps no age filter.
        if (isFromAccount()) {
            binding.actionBarTvRight.visibility = View.GONE
        } else {
            binding.actionBarTvRight.setOnClickListener(this)
        }
        binding.actionBarIvLeft.setOnClickListener(this)
        binding.txtSubmit.setOnClickListener(this)
        chips = listOf(
            binding.txtBelow, binding.txtOne, binding.txtTwo, binding.txtThree, binding.txtFour,
            binding.txtFive, binding.txtSix, binding.txtSeven, binding.txtEight, binding.txtNine,
            binding.txtTen, binding.txtEleven, binding.txtTwelve, binding.txtAll
        )
        chips.forEach { it.setOnClickListener(this) }
        callAllAgesApi()
    }

    /**
     * True only when the account tab opened the screen; it also decides how storeAndFinish leaves.
     */
    private fun isFromAccount() = intent.getBooleanExtra("accountSection", false)

    /**
     * The stored API token, or an empty string when none is kept; each caller tests it with
     * Utility.isValueNull to choose the signed-out path.
     */
    private fun token() = PrefsManager.get(this).getString("PREF_API_TOKEN", "") ?: ""

    /** The chip that shows ages[index]: the last age is on the all-ages chip, the rest in order. */
    private fun chipOf(index: Int): CustomTextView? = when {
        // With 5 ages, index 4 goes to txtAll and indices 0 to 3 go to the first four chips; with
        // 15 ages, index 13 finds no chip, because 13 is not below 13, so that age stays hidden.
        index == ages.lastIndex -> chips.last()
        index < chips.lastIndex -> chips[index]
        else -> null
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.action_bar_iv_left -> onBackPressed()
            R.id.action_bar_tv_right -> {
                // Skipping clears every flag before the save, so the stored AGE_OBJECT and the
                // POSTed id list both carry no age.
                ages.forEach { it.selected = false }
                saveAges()
            }
            R.id.txtSubmit -> {
                if (ages.none { it.selected }) {
                    Toast.makeText(this, getString(R.string.please_select_age), Toast.LENGTH_SHORT).show()
                } else {
                    saveAges()
                }
            }
            else -> {
                // Finds the age whose chip was tapped; a view that no age maps to returns here.
                val index = ages.indices.firstOrNull { chipOf(it) == view } ?: return
                if (index == ages.lastIndex) {
                    // The all-ages chip selects every age, or clears them all when all are set.
                    val select = !ages[index].selected
                    ages.forEach { it.selected = select }
                } else {
                    ages[index].selected = !ages[index].selected
                    // Keeps the all-ages chip in step: it is set only while every other age is
                    // set, so clearing any one age also clears it.
                    ages.last().selected = ages.dropLast(1).all { it.selected }
                }
                showAges()
            }
        }
    }

    private fun showAges() {
        // Hides every chip first, so chips past the end of a shorter list stay hidden.
        chips.forEach { it.visibility = View.GONE }
        ages.forEachIndexed { index, age ->
            chipOf(index)?.apply {
                visibility = View.VISIBLE
                // When Utility.isValueNull rejects the name, the chip keeps its layout text.
                if (!Utility.isValueNull(age.age)) text = age.age
                setBackgroundColor(ContextCompat.getColor(context, if (age.selected) R.color.colorAccent else R.color.colorBack))
                setTextColor(ContextCompat.getColor(context, if (age.selected) R.color.colorWhite else R.color.black_323232))
            }
        }
    }

    private fun progress(show: Boolean) {
        loading = show
        binding.txtSubmit.isEnabled = !show
        binding.txtSubmit.alpha = if (show) 0.5f else 1f
    }

    private fun callAllAgesApi() {
        progress(true)
        Retrofit.api.getAllAges().enqueue(object : Callback<List<Ages>> {
            override fun onResponse(call: Call<List<Ages>>, response: Response<List<Ages>>) {
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    // The server's order is kept, because chipOf maps ages to chips by index.
                    ages = body.toMutableList()
                    markSelectedAges()
                } else {
                    showCachedAges()
                }
            }

            override fun onFailure(call: Call<List<Ages>>, t: Throwable) {
                showCachedAges()
            }
        })
    }

    /** Without the list of ages the cached one is shown, so the choice can still be changed. */
    private fun showCachedAges() {
        progress(false)
        Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
        // The cache replaces the list only when it exists; otherwise the current list is drawn,
        // which is empty on the first load.
        PrefsManager.get(this).getObject("AGE_OBJECT", AgesModel::class.java)?.let { ages = it.mAges }
        showAges()
    }

    private fun markSelectedAges() {
        val token = token()
        // Signed out: the flags come from the cached selection.
        if (Utility.isValueNull(token)) {
            markSelected(PrefsManager.get(this).getObject("AGE_OBJECT", AgesModel::class.java)
                ?.mAges?.filter { it.selected })
            return
        }
        Retrofit.api.getUserAges("Bearer $token").enqueue(object : Callback<List<Ages>> {
            override fun onResponse(call: Call<List<Ages>>, response: Response<List<Ages>>) {
                // A failed response passes null, which leaves every age unselected.
                markSelected(if (response.isSuccessful) response.body() else null)
            }

            override fun onFailure(call: Call<List<Ages>>, t: Throwable) {
                markSelected(null)
            }
        })
    }

    private fun markSelected(selected: List<Ages>?) {
        progress(false)
        // Matches by id, because the two calls return different objects; for example, user ages
        // with ids {2, 5} select exactly the ages with id 2 and id 5.
        val ids = selected.orEmpty().map { it.id }.toSet()
        ages.forEach { it.selected = ids.contains(it.id) }
        showAges()
    }

    private fun saveAges() {
        if (loading) return
        val token = token()
        if (Utility.isValueNull(token)) {
            storeAndFinish()
            return
        }
        progress(true)
        // Only the selected ages' ids are sent; null ids are dropped.
        val ids = ages.filter { it.selected }.mapNotNull { it.id }
        Retrofit.api.updateUserAges("Bearer $token", AgeIdsModel(ids))
            .enqueue(object : Callback<List<Ages>> {
                override fun onResponse(call: Call<List<Ages>>, response: Response<List<Ages>>) {
                    progress(false)
                    if (response.isSuccessful) {
                        storeAndFinish()
                    } else {
                        Toast.makeText(this@EditAgesActivity,
                            Utility.checkResponse(response) ?: getString(R.string.something_went_wrong),
                            Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(call: Call<List<Ages>>, t: Throwable) {
                    progress(false)
                    // A cancelled call shows no message.
                    if (!call.isCanceled)
                        Toast.makeText(this@EditAgesActivity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                }
            })
    }

    private fun storeAndFinish() {
        // Stores every age with its flag; markSelectedAges reads it when signed out, and
        // showCachedAges reads it when the load fails.
        PrefsManager.get(this).save("AGE_OBJECT", AgesModel(ages))
        if (isFromAccount() || intent.getBooleanExtra("log", false)) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            startActivity(Intent(this, MainActivity::class.java))
            // finishAffinity also closes the onboarding screens beneath, so back does not return
            // to them.
            finishAffinity()
        }
    }
}
