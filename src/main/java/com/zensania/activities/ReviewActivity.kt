/*
 * Shows an experience's rating summary and a paged list of other users' reviews, and lets a
 * signed-in user rate it from one to five stars, add a title, text and photos, and publish the
 * review as a multipart upload. Start-up reads cached experience details from PrefsManager or
 * fetches them. initViews then refetches them, stores them back and starts getReviews, whose
 * Volley responses fill a JSONArray shared with ReviewListAdapter; scrolling to the bottom asks
 * for further pages. Votes, deletions and row updates flow back through local broadcasts and
 * AlertDialogClickListener callbacks. Leaving goes through checkIncompleteForm and
 * leaveReviewScreen, which returns RESULT_OK only after a review was published or deleted.
 */
package com.zensania.activities

import android.Manifest
import android.animation.ValueAnimator
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.google.gson.JsonObject
import com.zensania.R
import com.zensania.adapter.ReviewAdapter
import com.zensania.adapter.ReviewImageListAdapter
import com.zensania.adapter.ReviewListAdapter
import com.zensania.api.Retrofit
import com.zensania.api.models.PojoList
import com.zensania.api.models.tv.DeleteReviewRequest
import com.zensania.customPhotoPicker.Picker
import com.zensania.customPhotoPicker.utils.PickerOptions
import com.zensania.interface_.AlertDialogClickListener
import com.zensania.models.Review
import com.zensania.utils.CustomTextView
import com.zensania.utils.ImageUtils
import com.zensania.utils.PrefsManager
import com.zensania.utils.ProgressDialog
import com.zensania.utils.RequestPermission
import com.zensania.utils.Utility

import java.io.File
import java.io.Serializable
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.math.roundToInt

import kotlinx.android.synthetic.main.activity_review.*

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * Taps on its own views are sent to onClick and handled by view id, while dialogs opened through
 * Utility.showAlertDialog report back through onPositiveClick and onNegativeClick with the request
 * code they were opened with.
 */
class ReviewActivity : BaseActivity(), View.OnClickListener, AlertDialogClickListener {

    /**
     * Chosen star rating from 1 to 5. 0 means none was chosen, which blocks submission in
     * prepareReview and lets checkIncompleteForm leave without asking when the fields are empty
     * too.
     */
    private var mark: Int = 0
    /**
     * Cleared when switchHideName is checked and sent as show_name 1 or 0.
     */
    private var showName: Boolean = true
    /**
     * Experience details read from preferences or from eventDetailsCall. Its id drives the review,
     * delete and submit requests, and its start_date decides isEventStarted.
     */
    private var pojo: PojoList? = null
    /**
     * Fresh details from initViews, used for the title, counts and average. They are also saved
     * under PREF_EVENT_DETAILS, so the next start can read them as pojo.
     */
    private var pojoEvent: PojoList? = null
    /**
     * Held in fields so callCancel can cancel the call that is in flight when the screen stops.
     */
    private var call: Call<ResponseBody>? = null
    private var callUserDetail: Call<PojoList>? = null
    private var callReview: Call<List<Review>>? = null
    var experienceId: Int = 0
    /**
     * Next page to request. getReviews advances it after each parsed response, and a successful
     * submission sets it back to 1.
     */
    private var page: Int = 1
    /**
     * Number of reviews held after the last response. The scroll listener loads more only while it
     * equals reviewPageSize, so the starting 5 keeps scrolling from loading again before the first
     * response arrives.
     */
    private var size: Int = 5
    var mList = mutableListOf<Review>()

    /**
     * False while a scroll-triggered page request is pending, so repeated scroll events at the
     * bottom don't queue duplicate requests. Both Volley listeners set it back to true.
     */
    private var sync = true

    /**
     * Blocking spinner shown during votes, deletion and submission, and dismissed in each of their
     * callbacks.
     */
    private var progressDialog: ProgressDialog? = null

    private var mReviewsAdapter: ReviewAdapter? = null

    private lateinit var reviewImageListAdapter: ReviewImageListAdapter
    private lateinit var reviewListAdapter: ReviewListAdapter

    private lateinit var broadcastReceiver: BroadcastReceiver
    private lateinit var requestPermission: RequestPermission

    /**
     * Photos attached to the review, in upload order. The picker result and the imageList
     * broadcast each replace it as a whole.
     */
    private var reviewImageList = mutableListOf<File>()
    /**
     * All review objects loaded so far, the instance handed to reviewListAdapter.notifyList. Page
     * 1 replaces it and later pages append to it.
     */
    private var reviewListJsonArray = JSONArray()

    /**
     * Measured full heights of constraintGroup and constraintReview. They stay 0 until the global
     * layout listeners run, which keeps initReviewView from acting early.
     */
    private var height: Int = 0
    private var heightReview: Int = 0
    /**
     * True when the next header tap should expand the group. initReviewView sets it after
     * collapsing the group.
     */
    private var isExpand: Boolean = false
    /**
     * Index of the next clip item for loadImages.
     */
    private var clipIndex = 0
    /**
     * Sent as page_size. It is also the size the paging check compares against.
     */
    private val reviewPageSize = 40
    private var callDeleteReview: Call<JsonObject>? = null
    /**
     * Created on demand by obtainRequestQueue.
     */
    private var requestQueue: RequestQueue? = null
    /**
     * Set when a review was published or deleted, so leaveReviewScreen returns RESULT_OK.
     */
    private var isValueSet = false
    lateinit var pickerOptions: PickerOptions

    /**
     * Keys for the review fields that prepareAndSendReview adds to a JsonObject.
     */
    private val RATING = "rating"
    private val EXPERIENCE = "text"
    private val TITLE = "title"
    private val SHOW_NAME = "show_name"

    /**
     * Request codes passed to Utility.showAlertDialog and handed back to the click callbacks to
     * tell the dialogs apart.
     */
    private val DISMISS_REVIEW = 1021
    private val REVIEW_VALIDATION = 1022
    private val REVIEW_DONE = 1023

    /**
     * For the discard prompt the positive callback only closes the dialog, so the draft stays on
     * screen. After a published review it leaves the screen. Validation dialogs need nothing
     * beyond being dismissed.
     */
    override fun onPositiveClick(dialog: DialogInterface, requestCode: Int) {
        dialog.dismiss()
        if (requestCode == DISMISS_REVIEW) {

        } else if (requestCode == REVIEW_DONE) {
            leaveReviewScreen()
        }
    }

    /**
     * Only the discard prompt reacts here, leaving without sending anything.
     */
    override fun onNegativeClick(dialog: DialogInterface, requestCode: Int) {
        dialog.dismiss()
        if (requestCode == DISMISS_REVIEW) {
            leaveReviewScreen()
        }
    }


    /**
     * Builds the photo strip and its adapter, registers one receiver for five local broadcast
     * actions, then hands over to initControls.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_review)

        progressDialog = ProgressDialog(this)
        requestPermission = RequestPermission(this)

        // Picker limits: up to 20 items and videos excluded.
        pickerOptions = PickerOptions.init()
        pickerOptions.maxCount = 20
        pickerOptions.isExcludeVideos = true
        pickerOptions.maxVideoDuration = 10

        // Set up the list for the image
        val linearLayoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.HORIZONTAL, false)
        reviewImageListAdapter = ReviewImageListAdapter(applicationContext, mutableListOf())

        activityReviewPhotoListRV.layoutManager = linearLayoutManager
        activityReviewPhotoListRV.adapter = reviewImageListAdapter

        // Removing a thumbnail updates the adapter, then chooses between the add and crop buttons
        // by whether reviewImageList holds any files. Both containers go back to wrapping their
        // content so the page lays out again at the new size.
        reviewImageListAdapter.setOnSelectListener { position ->
            reviewImageListAdapter.notifyRemoveList(position)

            if (reviewImageList.size > 0) {
                activityReviewAddPhotoCV.visibility = View.GONE
                activityReviewCropPhotoCV.visibility = View.VISIBLE
            } else {
                activityReviewCropPhotoCV.visibility = View.GONE
                activityReviewAddPhotoCV.visibility = View.VISIBLE
            }

            // Reset to WRAP_CONTENT because expandShow and initReviewView leave fixed pixel
            // heights on these views.
            this.constraintGroup.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            this.constraintReview.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

            this.constraintGroup.requestLayout()
            this.constraintReview.requestLayout()
        }

        // Receive review list and image list updates sent as local broadcasts
        broadcastReceiver = object : BroadcastReceiver() {
            // Every action reads position first, so each broadcast must carry extras; a missing
            // position reads as 0.
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action != null) {
                    val position = intent.extras!!.getInt("position")
                    when (intent.action!!) {
                        "imageList" -> try {
                            reviewImageList = mutableListOf()
                            val sizes = JSONArray(intent.extras!!.getString("imageList"))
                            var thumb = 0
                            while (sizes.length() > thumb) {
                                reviewImageList.add(File(sizes.getString(thumb)))
                                thumb++
                            }
                            reviewImageListAdapter.notifyList(reviewImageList)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        "like" -> {
                            // The like, dislike and comment actions carry a row position and only
                            // update that row in reviewListAdapter.
                            reviewListAdapter.notifyItemLiked(position)
                        }
                        "disLike" -> {
                            reviewListAdapter.notifyItemDisliked(position)
                        }
                        "commentAdded" -> {
                            reviewListAdapter.notifyCommentAdded(position)
                        }
                        "commentDeleted" -> {
                            reviewListAdapter.notifyCommentDeleted(position)
                        }
                    }
                }
            }
        }
        // One receiver is registered under five filters; the single unregister in onDestroy
        // removes it from all of them.
        LocalBroadcastManager.getInstance(applicationContext).registerReceiver(broadcastReceiver, IntentFilter("like"))
        LocalBroadcastManager.getInstance(applicationContext).registerReceiver(broadcastReceiver, IntentFilter("disLike"))
        LocalBroadcastManager.getInstance(applicationContext).registerReceiver(broadcastReceiver, IntentFilter("commentAdded"))
        LocalBroadcastManager.getInstance(applicationContext).registerReceiver(broadcastReceiver, IntentFilter("commentDeleted"))
        LocalBroadcastManager.getInstance(applicationContext).registerReceiver(broadcastReceiver, IntentFilter("imageList"))

        initControls()
    }

    /**
     * Reads the experience id and loads the details, then sets up the review list and its
     * callbacks and fills the rating bars. Finally it enables or greys out submission according to
     * isEventStarted, then wires the listeners.
     */
    private fun initControls() {

        // Id passed by the caller under the key id and used by eventDetailsCall; 0 if absent.
        experienceId = intent.getIntExtra("id", 0)

        // If getObject returns null, the !! throws and the catch falls back to fetching the
        // details by experienceId. Both paths end in initViews.
        try {
            pojo = PrefsManager.get(this).getObject("PREF_EVENT_DETAILS", PojoList::class.java)!!
            initViews()
        } catch (ex: NullPointerException) {
            eventDetailsCall()
        }
        // Set up reyclerview for the review
        rv_review.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Nested scrolling is off so the outer nestedScrollView does the scrolling, and its
        // listener drives paging.
        rv_review.setNestedScrollingEnabled(false)

        // Starts with an empty array until getReviews fills it.
        reviewListAdapter = ReviewListAdapter(this, JSONArray(), true)
        rv_review.adapter = reviewListAdapter
        reviewListAdapter.setOnSelectListener(object : ReviewListAdapter.OnSelectListener {
            // upVote selects the action. like and dislike post {"like":1} or {"dislike":1} for the
            // review id, delete in any letter case asks for confirmation first, and anything else
            // is only logged.
            override fun onVoteClick(jsonObject: JSONObject, upVote: String, position: Int) {
                try {
                    val voteJson = JSONObject()
                    if (upVote == "like") {
                        voteJson.put("like", 1)
                        val id = jsonObject.getString("id")
                        upVoteApi(id, voteJson, position)
                    } else if (upVote == "dislike") {
                        voteJson.put("dislike", 1)
                        val id = jsonObject.getString("id")
                        upVoteApi(id, voteJson, position)
                    } else if (upVote.equals("delete", true)) {
                        val id = jsonObject.getString("id")
                        showConfirmDeleteDialog(id.toInt())
                    } else {
                        Timber.e("Else part")
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            // Opens the review's details with its JSON, the experience title and the row position.
            // The like and comment broadcasts later carry a position that is used to update a row
            // here.
            override fun onSelect(jsonObject: JSONObject?, position: Int) {
                val intent = Intent(applicationContext, ReviewDetailsActivity::class.java)
                intent.putExtra("value", jsonObject.toString())
                intent.putExtra("title", txtTitle.text.toString())
                intent.putExtra("position", position)
                startActivity(intent)
            }

            // Collects the review_image entries into a list for the full-screen viewer and passes
            // the position along with it.
            override fun onImageClick(jsonObject: JSONObject?, position: Int) {
                try {
                    val ids: MutableList<String> = ArrayList()
                    var i = 0
                    val image_length = jsonObject!!.getJSONArray("review_image").length()
                    while (image_length > i) {
                        ids.add(jsonObject.getJSONArray("review_image").getString(i))
                        i++
                    }
                    val intent = Intent(applicationContext, FullScreenImageViewActivity::class.java)
                    intent.putExtra("carlous_image", ids as Serializable)
                    intent.putExtra("position", position)
                    startActivity(intent)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        })

        val eventStart: Boolean

        // The bars are only filled here when pojo came from preferences, because eventDetailsCall
        // sets pojo later, in its callback.
        if (pojo != null) {
            val review_count = pojo!!.number_of_reviews

            // Each bar gets its share of the reviews as a whole percentage using integer division.
            // For example, 3 five-star ratings out of 7 reviews gives 300 / 7 = 42.
            if (review_count != null && review_count > 0) {
                val rtc = review_count!!
                val review1 = pojo!!.number_of_ratings_1 * 100 / rtc
                val review2 = pojo!!.number_of_ratings_2 * 100 / rtc
                val review3 = pojo!!.number_of_ratings_3 * 100 / rtc
                val review4 = pojo!!.number_of_ratings_4 * 100 / rtc
                val review5 = pojo!!.number_of_ratings_5 * 100 / rtc
                progressBarRatingOne.progress = review1
                progressBarRatingTwo.progress = review2
                progressBarRatingThree.progress = review3
                progressBarRatingFour.progress = review4
                progressBarRatingFive.progress = review5
            } else {
                progressBarRatingOne.progress = 0
                progressBarRatingTwo.progress = 0
                progressBarRatingThree.progress = 0
                progressBarRatingFour.progress = 0
                progressBarRatingFive.progress = 0
            }
        }

        // Before start_date the submit card is greyed out and disabled, and the notes explaining
        // why are shown.
        eventStart = isEventStarted()

        if (eventStart) {
            cv_button_submit.setCardBackgroundColor(
                    ContextCompat.getColor(this, R.color.color_submit_review))
            cv_button_submit.isEnabled = true
            txtSubmitReview.isEnabled = true
            txtNote.visibility = View.GONE
            txtNoteDesc.visibility = View.GONE

        } else {
            cv_button_submit.setCardBackgroundColor(
                    ContextCompat.getColor(this, R.color.silver_light))
            cv_button_submit.isEnabled = false
            txtSubmitReview.isEnabled = false
            txtNote.visibility = View.VISIBLE
            txtNoteDesc.visibility = View.VISIBLE
        }

        initListeners()
    }

    /**
     * Called from both layout listeners, but acts only once both heights are known, which happens
     * on the second listener to fire. When reviews exist it collapses the review group to 1 px,
     * flips isExpand so the next header tap expands, and shows the collapsed header text.
     */
    private fun initReviewView() {
        if (height > 0 && heightReview > 0) {
            if (pojo != null) {
                val reviewCount = pojo!!.number_of_reviews
                if (reviewCount != null && reviewCount > 0) {
                    isExpand = !isExpand
                    constraintGroup.layoutParams.height = 1
                    constraintGroup.requestLayout()

                    imgCardCollapseExpand.rotation = 0f
                    changeReviewHeader(true)
                }
            }
        }
    }

    /**
     * Offers sign-in. Choosing it stores PREF_RETURN as true and opens FirstActivity with log set
     * to true.
     */
    fun signIn() {
        val alertdialog = AlertDialog.Builder(this)
        alertdialog.setTitle(getString(R.string.sign_in_required))
        alertdialog.setMessage(R.string.str_signInReview)
        alertdialog.setNegativeButton(getString(R.string.cancel)) { dialog, which ->
            dialog.dismiss()
        }
        alertdialog.setPositiveButton(getString(R.string.sign_in)) { dialog, _ ->
            dialog.dismiss()
            PrefsManager.get(this@ReviewActivity).save("PREF_RETURN", true)
            startActivity(Intent(this@ReviewActivity, FirstActivity::class.java).putExtra("log", true))
        }
        alertdialog.show()
    }

    /**
     * Fallback when no cached details exist. A failure shows a toast and leaves the screen without
     * details.
     */
    private fun eventDetailsCall() {
        callUserDetail = Retrofit.api.userDetails(experienceId.toString())
        callUserDetail!!.enqueue(object : Callback<PojoList> {
            override fun onResponse(call: Call<PojoList>, response: Response<PojoList>) {
                if (response.isSuccessful) {
                    pojo = response.body()
                    initViews()
                }
            }

            override fun onFailure(call: Call<PojoList>, t: Throwable) {
                Toast.makeText(this@ReviewActivity, getString(R.string.error), Toast.LENGTH_SHORT).show()
            }
        })
    }



    /**
     * Refetches the details for pojo's id, stores them, and fills in the title, count and average.
     * For experiences with reviews it also installs the paging scroll listener and loads the first
     * page. The submit text is enabled from isEventStarted again because pojo may have only just
     * arrived.
     */
    fun initViews() {
        txtSubmitReview.isEnabled = isEventStarted()
        tv_label_other_opinions.visibility = View.GONE
        progress_recycler.visibility = View.VISIBLE

        callUserDetail = Retrofit.api.userDetails(pojo?.id.toString())
        callUserDetail!!.enqueue(object : Callback<PojoList> {

            override fun onResponse(call: Call<PojoList>, response: Response<PojoList>) {

                // Hidden whatever the outcome.
                progress_recycler.visibility = View.GONE

                if (response.isSuccessful) {
                    pojoEvent = response.body() as PojoList
                    // Saved so initControls can read it as pojo next time without waiting for the
                    // network.
                    PrefsManager.get(this@ReviewActivity).save("PREF_EVENT_DETAILS", pojoEvent)
                    // The switch means hide name, so checking it makes showName false.
                    switchHideName.setOnCheckedChangeListener { _, checked ->
                        showName = !checked
                    }
                    txtTitle.text = pojoEvent!!.title

                    if (pojoEvent!!.number_of_reviews == null || pojoEvent!!.number_of_reviews == 0) {
                        txtRatingCounts.text = getString(R.string.no_review)
                        progress_recycler.visibility = View.GONE
                        tv_label_other_opinions.visibility = View.GONE

                    } else if (pojoEvent!!.number_of_reviews != null) {
                        // One decimal place with English symbols, so 4.26 prints as 4.3 and 0.5
                        // prints as .5, since the integer digit is optional. The replace keeps a
                        // dot if a comma appears.
                        val df = DecimalFormat("#.0", DecimalFormatSymbols(Locale.ENGLISH))
                        txtRating.text = df.format(pojoEvent!!.average_rating!!).toString().replace(',', '.')
                        // The singular label is used for exactly one review and the plural label
                        // for more than one.
                        txtRatingCounts.text = pojoEvent!!.number_of_reviews.toString() + " " + getString(if ((pojoEvent!!.number_of_reviews
                                        ?: 0) > 1) R.string.ratings else R.string.rating)

                        pojoEvent?.let { setAverageRating(it.average_rating) }


                        // Load the next page once the bottom of the content is reached while scrolling down
                        nestedScrollView.setOnScrollChangeListener { v: NestedScrollView?, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
                            val view = v!!.getChildAt(v.childCount - 1)

                            // The last child's height minus the viewport height is the largest
                            // scroll offset, so reaching it means the bottom. Requiring scrollY >
                            // oldScrollY limits this to downward scrolls.
                            if (view != null && scrollY >= view.measuredHeight - v.measuredHeight &&
                                    scrollY > oldScrollY) {
                                // Fires only when the last response left size at reviewPageSize
                                // and no page request is pending.
                                if (size == reviewPageSize && sync) {
                                    sync = false

                                    progress_recycler.visibility = View.VISIBLE

                                    getReviews()
                                }
                            }
                        }
                        // Loads the first page right away; later pages come from the scroll
                        // listener.
                        getReviews()
                    }
                } else {
                    Toast.makeText(this@ReviewActivity, getString(R.string.error), Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<PojoList>, t: Throwable) {
                progress_recycler.visibility = View.GONE
                Toast.makeText(this@ReviewActivity, getString(R.string.review_error), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Rounds the average to the nearest whole star and shows that label. For example, 3.5 rounds
     * to 4 and shows fun_rate, while anything below 0.5 rounds to 0 and clears the label. A null
     * average hides the star icon and shows the plain ratings label.
     */
    private fun setAverageRating(averageRating: Double?) {
        if (averageRating != null) {
            when (averageRating.roundToInt()) {
                1 -> {
                    txtLabelRating.text = getString(R.string.boring)
                    imgAvgRating.setImageResource(R.drawable.ic_star_selected)
                }
                2 -> {
                    txtLabelRating.text = getString(R.string.meh)
                    imgAvgRating.setImageResource(R.drawable.ic_star_selected)
                }
                3 -> {
                    txtLabelRating.text = getString(R.string.like_it)
                    imgAvgRating.setImageResource(R.drawable.ic_star_selected)
                }
                4 -> {
                    txtLabelRating.text = getString(R.string.fun_rate)
                    imgAvgRating.setImageResource(R.drawable.ic_star_selected)
                }
                5 -> {
                    txtLabelRating.text = getString(R.string.love_it)
                    imgAvgRating.setImageResource(R.drawable.ic_star_selected)
                }
                else -> txtLabelRating.text=""
            }
            imgAvgRating.visibility = View.VISIBLE
        } else {
            imgAvgRating.visibility = View.GONE
            txtLabelRating.text = getString(R.string.ratings)
            imgAvgRating.setImageResource(R.drawable.ic_star_selected)
        }
    }

    /**
     * Posts the vote through the shared Volley queue while the progress dialog covers the screen.
     * The row update is chosen from the body that was sent, not from the response: a like key
     * marks the row liked, a dislike key marks it disliked, and neither key also ends as liked.
     */
    private fun upVoteApi(reviewId: String, jsonObject: JSONObject, position: Int) {
        progressDialog?.show()
        // The review id replaces the <reviewId> placeholder. For example, id 17 gives
        // review/17/upvote after apiBaseUrl.
        val url = apiBaseUrl + "review/<reviewId>/upvote".replace("<reviewId>", reviewId)
        // Sends the vote as a JSON body with the user's token
        val upVoteStringRequest = object : StringRequest(Request.Method.POST, url, com.android.volley.Response.Listener<String> { response ->
            progressDialog?.dismiss()
            // An empty or null response leaves the row unchanged; only the spinner is dismissed.
            if (response != null && response != "") {
                try {
                    val isLike = jsonObject.isNull("like")
                    if (isLike) {
                        /*dislike*/
                        val isDisLike = jsonObject.isNull("dislike")
                        if (!isDisLike) {
                            reviewListAdapter.notifyItemDisliked(position)
                        } else {
                            reviewListAdapter.notifyItemLiked(position)
                        }
                    } else {
                        /*like*/
                        reviewListAdapter.notifyItemLiked(position)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }, com.android.volley.Response.ErrorListener { e ->
            progressDialog?.dismiss()
            e.printStackTrace()
        }) {
            override fun getBody(): ByteArray = jsonObject.toString().toByteArray()

            override fun getBodyContentType(): String = "application/json; charset=utf-8"

            override fun getHeaders(): MutableMap<String, String> {
                val headers = HashMap<String, String>()
                // Token read from PREF_API_TOKEN, which is empty when signed out.
                headers["Authorization"] = "Bearer " + PrefsManager.get(this@ReviewActivity).getString("PREF_API_TOKEN", "")
                return headers
            }
        }
        // 30 s timeout, one retry, and a backoff multiplier of 1, so the retry also waits 30 s.
        upVoteStringRequest.retryPolicy = DefaultRetryPolicy(30000, 1, 1f)
        obtainRequestQueue().add(upVoteStringRequest)
    }

    /**
     * Not cancelable, so only the two buttons close it. It is not shown once the activity is
     * finishing, to avoid opening a window for an activity that is going away.
     */
    private fun showConfirmDeleteDialog(review_id: Int) {
        val dialog = AlertDialog.Builder(this)
        dialog.setTitle(R.string.alert)
        dialog.setMessage(R.string.are_you_sure_want_delete_review)
        dialog.setNegativeButton(R.string.cancel) { dialog, which ->
            dialog.dismiss()
        }
        dialog.setPositiveButton(R.string.delete_review) { dialog, which ->
            deleteReviewApi(review_id)
        }
        dialog.setCancelable(false)
        if (!this@ReviewActivity.isFinishing) {
            dialog.show()
        }
    }

    /**
     * Deletes through Retrofit with the experience id and the review id. Only a body with status
     * success and deleted true sets isValueSet and shows the success dialog. A missing body or
     * field throws inside the try, and that is only printed.
     */
    private fun deleteReviewApi(review_id: Int) {
        progressDialog?.show()
        val token = "Bearer " + PrefsManager.get(this).getString("PREF_API_TOKEN", "");
        callDeleteReview = Retrofit.api.deleteReview(token, pojo!!.id!!, DeleteReviewRequest(review_id))
        callDeleteReview!!.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                progressDialog?.dismiss()
                try {
                    val jsonObject = response.body() as JsonObject
                    Timber.e("jsonObject  --- " + jsonObject["deleted"].asBoolean)
                    if (jsonObject["status"].asString.equals("success") && jsonObject["deleted"].asBoolean) {
                        isValueSet = true
                        showDeleteDialog()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                progressDialog?.dismiss()
                Toast.makeText(this@ReviewActivity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Success dialog. Its OK button leaves the screen with RESULT_OK, because isValueSet was set
     * before it opened.
     */
    private fun showDeleteDialog() {
        val dialog = AlertDialog.Builder(this)
        dialog.setTitle(R.string.success)
        dialog.setMessage(R.string.your_review_has_been_deleted_successfully)
        dialog.setPositiveButton(R.string.ok) { dialog, which ->
            dialog.cancel()
            leaveReviewScreen()
        }
        dialog.setCancelable(false)
        if (!this@ReviewActivity.isFinishing) {
            dialog.show()
        }
    }

    /**
     * Fetches one page of reviews with Volley, without an auth header, and merges it into
     * reviewListJsonArray. After each parsed response, size becomes the total held, page advances
     * and sync is released.
     */
    private fun getReviews() {

        progress_recycler.visibility = View.VISIBLE

        // The query asks for the current page with the newest reviews first. The page field also
        // decides below whether the response replaces the list or is appended to it.
        val url = apiBaseUrl + "experiences/{id}/reviews/?page=" + page + "&order_by=newest&page_size=" + reviewPageSize
        // pojo and its id are set before initViews' callback, the only place that calls this.
        val getReviewUrl = url.replace("{id}", pojo!!.id!!.toString());
        Timber.e("getReviews getReviewUrl $getReviewUrl")
        val getReviewsStringRequest = object : StringRequest(Request.Method.GET, getReviewUrl, com.android.volley.Response.Listener<String> { response ->
            progress_recycler.visibility = View.GONE
            if (response != null && response != "") {
                try {
                    Timber.e("getReviews $response")
                    // Page 1 replaces the array, so a reload after submitting starts over.
                    if (page == 1) {
                        reviewListJsonArray = JSONArray(response)
                        reviewListAdapter.notifyList(reviewListJsonArray)
                    } else {
                        // Later pages append each object in order. For example, 40 held plus 12
                        // received gives 52.
                        val jsonArrayReview = JSONArray(response)
                        var i = 0
                        while (jsonArrayReview.length() > i) {
                            reviewListJsonArray.put(jsonArrayReview.getJSONObject(i))
                            i++
                        }
                        reviewListAdapter.notifyList(reviewListJsonArray)
                    }
                    if (reviewListJsonArray.length() > 0) {
                        tv_label_other_opinions.visibility = View.VISIBLE
                    } else {
                        tv_label_other_opinions.visibility = View.GONE
                    }
                    // size is the running total, not the length of this page.
                    size = reviewListJsonArray.length()
                    page++
                    if (size > 0) {
                        tv_label_other_opinions.visibility = View.VISIBLE
                    }
                    sync = true

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }, com.android.volley.Response.ErrorListener { e ->
            progress_recycler.visibility = View.GONE
            // Released on error so a later scroll can retry the same page, since page was not
            // advanced.
            sync = true
            e.printStackTrace()
        }) {}
        getReviewsStringRequest.retryPolicy = DefaultRetryPolicy(30000, 1, 1f)
        obtainRequestQueue().add(getReviewsStringRequest)
    }

    /**
     * Same paging rules as getReviews, but uses the Retrofit call getReviewsByExperience. The call
     * is held in callReview so callCancel can stop it.
     */
    private fun getReviews1() {
        callReview = Retrofit.api.getReviewsByExperience(pojo!!.id!!, page, "newest", reviewPageSize)
        callReview!!.enqueue(object : Callback<List<Review>> {
            override fun onResponse(call: Call<List<Review>>, response: Response<List<Review>>) {
                if (response.isSuccessful) {
                    try {
                        if (page == 1) {
                            reviewListJsonArray = JSONArray(response.body())
                            reviewListAdapter.notifyList(reviewListJsonArray)
                        } else {
                            val jsonArrayReview = JSONArray(response)
                            var i = 0
                            while (jsonArrayReview.length() > i) {
                                reviewListJsonArray.put(jsonArrayReview.getJSONObject(i))
                                i++
                            }
                            reviewListAdapter.notifyList(reviewListJsonArray)
                        }
                        if (reviewListJsonArray.length() > 0) {
                            tv_label_other_opinions.visibility = View.VISIBLE
                        } else {
                            tv_label_other_opinions.visibility = View.GONE
                        }
                        size = reviewListJsonArray.length()
                        page++
                        if (size > 0) {
                            tv_label_other_opinions.visibility = View.VISIBLE
                        }
                        sync = true
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<List<Review>>, t: Throwable) {
                Toast.makeText(this@ReviewActivity, getString(R.string.review_error), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Routes taps to onClick, measures both containers once after their first layout, and keeps
     * those heights in step with typing.
     */
    private fun initListeners() {
        imgBoring.setOnClickListener(this)
        imgMeh.setOnClickListener(this)
        imgLike.setOnClickListener(this)
        imgFun.setOnClickListener(this)
        imgLove.setOnClickListener(this)
        txtSubmitReview.setOnClickListener(this)
        this.back.setOnClickListener(this)
        linReviewHeader.setOnClickListener(this)
        activityReviewAddPhotoCV.setOnClickListener(this)
        activityReviewCropPhotoCV.setOnClickListener(this)

        // Each layout listener removes itself after recording its height, so it runs once;
        // initReviewView waits until both heights are in.
        constraintGroup.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                constraintGroup.viewTreeObserver.removeOnGlobalLayoutListener(this)
                height = constraintGroup.height
                initReviewView()
            }
        })

        constraintReview.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                constraintReview.viewTreeObserver.removeOnGlobalLayoutListener(this)
                heightReview = constraintReview.height
                initReviewView()
            }
        })

        // Before each edit the containers go back to WRAP_CONTENT so growing text isn't clipped by
        // a fixed height. After the edit the current heights are stored for expandShow to animate
        // between.
        edtExperience.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                Timber.e("Before text change >> ${"Triggered."}")
                constraintGroup.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                constraintReview.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                constraintGroup.requestLayout()
                constraintReview.requestLayout()
            }
            override fun afterTextChanged(s: Editable) {
                Timber.e("After text change >>  ${"Triggered."}")
                height = constraintGroup.height
                heightReview = constraintReview.height
            }
        })

    }

    /**
     * Each star selects itself and every lower star, highlights only its own label, and sets mark.
     * For example, imgFun fills the first four stars and sets mark to 4.
     */
    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.imgBoring -> {
                resetMarkIcons()
                imgBoring.setImageResource(R.drawable.ic_star_selected)
                txtLabelBoring.setTextColor(ContextCompat.getColor(this, R.color.gray_484848))
                mark = 1
            }
            R.id.imgMeh -> {
                resetMarkIcons()
                imgMeh.setImageResource(R.drawable.ic_star_selected)
                imgBoring.setImageResource(R.drawable.ic_star_selected)
                txtLabelMeh.setTextColor(ContextCompat.getColor(this, R.color.gray_484848))
                mark = 2
            }
            R.id.imgLike -> {
                resetMarkIcons()
                imgMeh.setImageResource(R.drawable.ic_star_selected)
                imgBoring.setImageResource(R.drawable.ic_star_selected)
                imgLike.setImageResource(R.drawable.ic_star_selected)
                txtLabelLike.setTextColor(ContextCompat.getColor(this, R.color.gray_484848))
                mark = 3
            }
            R.id.imgFun -> {
                resetMarkIcons()
                imgMeh.setImageResource(R.drawable.ic_star_selected)
                imgBoring.setImageResource(R.drawable.ic_star_selected)
                imgLike.setImageResource(R.drawable.ic_star_selected)
                imgFun.setImageResource(R.drawable.ic_star_selected)
                txtLabelFun.setTextColor(ContextCompat.getColor(this, R.color.gray_484848))
                mark = 4
            }
            R.id.imgLove -> {
                resetMarkIcons()
                imgMeh.setImageResource(R.drawable.ic_star_selected)
                imgBoring.setImageResource(R.drawable.ic_star_selected)
                imgLike.setImageResource(R.drawable.ic_star_selected)
                imgFun.setImageResource(R.drawable.ic_star_selected)
                imgLove.setImageResource(R.drawable.ic_star_selected)
                txtLabelLove.setTextColor(ContextCompat.getColor(this, R.color.gray_484848))
                mark = 5
            }
            // Empties the current selection before picking. On API 23 and later the picker opens
            // only if both camera and storage permission are granted; otherwise RequestPermission
            // asks for both under request code 5000.
            R.id.activityReviewAddPhotoCV -> {
                reviewImageList = mutableListOf()

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        openPickerScreen()
                    } else {
                        val permissions = arrayOf(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                        requestPermission.askForPermission(permissions, 5000, this)
                    }
                } else {
                    openPickerScreen()
                }
            }
            // Passes the absolute paths as a JSON array string under data to
            // ImageListCropActivity.
            R.id.activityReviewCropPhotoCV -> {
                val cropImages = JSONArray()
                var j = 0
                while (reviewImageList.size > j) {
                    cropImages.put(reviewImageList[j].absolutePath)
                    j++
                }
                startActivity(Intent(applicationContext, ImageListCropActivity::class.java).putExtra("data", cropImages.toString()))
            }
            R.id.txtSubmitReview -> {
                // A blank token means signed out, which shows signIn instead. Otherwise the mark
                // is also stored under rating in the rating preferences file before sending.
                if (!Utility.isValueNull(PrefsManager.get(this@ReviewActivity).getString("PREF_API_TOKEN", ""))) {
                    val data = getSharedPreferences("rating", Context.MODE_PRIVATE)
                    data.edit().putInt("rating", mark).apply()
                    prepareAndSendReview()
                } else {
                    signIn()
                }
            }
            R.id.back -> {
                onBack()
            }
            R.id.linReviewHeader -> {
                expandShow()
            }
        }
    }

    /**
     * Opens the picker only once pickerOptions is set, which onCreate does.
     */
    private fun openPickerScreen() {
        if (this::pickerOptions.isInitialized) {
            Picker.startPicker(this, pickerOptions)
        }
    }

    /**
     * Rebuilds reviewImageList from whichever source returned, then refreshes the strip and
     * buttons. It then always opens ImageListCropActivity with the new paths, even when none were
     * added.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            try {
                reviewImageList = mutableListOf()
                // Media returned by the custom photo picker
                if (requestCode == 10) {
                    // Each entry is a URI string, converted to a file path through
                    // Utility.getPathFromUri.
                    data?.getStringArrayListExtra("PICKED_MEDIA_LIST")?.let {
                        it.forEach {
                            reviewImageList.add(File(Utility.getPathFromUri(this, Uri.parse(it))))
                        }
                    }
                } else {
                    when (requestCode) {
                        ImageUtils.REQ_CODE_GALLERY_MULTIPLE_PICTURE -> {
                            // A multiple selection arrives in clipData; a single pick arrives as
                            // data.data instead. Items without a resolvable path are skipped.
                            val clipData = data!!.clipData

                            if (clipData != null) {

                                if (clipData.itemCount > 0) {
                                    var i = 0
                                    while (clipData.itemCount > i) {
                                        val item = clipData.getItemAt(i)
                                        val uri = item.uri

                                        val path = ImageUtils.getImagePathFromGalleryMultiple(this, uri)
                                        if (path != null) {
                                            reviewImageList.add(File(path))
                                        }
                                        i++
                                    }
                                }
                            } else {
                                val uri = data.data
                                val path = ImageUtils.getImagePathFromGallery(this, uri!!)
                                if (path != null) {
                                    reviewImageList.add(path)
                                }
                            }
                        }
                        ImageUtils.REQ_CODE_CAMERA_PICTURE -> {
                            // The camera photo is the file that ImageUtils.getFile returns; a null
                            // is skipped.
                            val file = ImageUtils.getFile(this)
                            if (file != null) {
                                reviewImageList.add(file)
                            }

                        }
                    }
                }
                if (reviewImageListAdapter != null) {
                    reviewImageListAdapter.notifyList(reviewImageList)
                }
                if (reviewImageList.size > 0) {
                    activityReviewAddPhotoCV.visibility = View.GONE
                    activityReviewCropPhotoCV.visibility = View.VISIBLE
                } else {
                    activityReviewCropPhotoCV.visibility = View.GONE
                    activityReviewAddPhotoCV.visibility = View.VISIBLE
                }
                constraintGroup.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                constraintReview.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                constraintGroup.requestLayout()
                constraintReview.requestLayout()

                // Same path list as the crop button sends.
                val cropImages = JSONArray()
                var j = 0
                while (reviewImageList.size > j) {
                    cropImages.put(reviewImageList[j].absolutePath)
                    j++
                }
                startActivity(Intent(applicationContext, ImageListCropActivity::class.java).putExtra("data", cropImages.toString()))

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * Adds clip items one at a time, each after a 750 ms delay posted on a Handler, recursing with
     * clipIndex until all are added. It then hides the spinner and shows the strip. For example, 4
     * items finish after about 3 s.
     */
    private fun loadImages(clipData: ClipData) {
        activityReviewAddPhotoCV.visibility = View.GONE
        activityReviewProgressBar.visibility = View.VISIBLE
        if (clipIndex < clipData.itemCount) {
            val imagePath = ImageUtils.getImagePathFromGallery(applicationContext, clipData.getItemAt(clipIndex).uri)
            Handler().postDelayed({
                reviewImageList.add(imagePath!!)
                clipIndex++
                loadImages(clipData)
            }, 750)
        } else {
            activityReviewProgressBar.visibility = View.GONE
            if (reviewImageListAdapter != null) {
                reviewImageListAdapter.notifyList(reviewImageList)
            }
            if (reviewImageList.size > 0) {
                activityReviewAddPhotoCV.visibility = View.GONE
                activityReviewCropPhotoCV.visibility = View.VISIBLE
            } else {
                activityReviewCropPhotoCV.visibility = View.GONE
                activityReviewAddPhotoCV.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Animates over 600 ms between the collapsed and full group height, keeping the outer
     * container in step. With height 400 and heightReview 1000, expanding moves the group from 0
     * to 400 and the container from 600 to 1000; collapsing runs the reverse. The arrow turns to
     * 180° when expanded and 0° when collapsed, then the header text and isExpand flip.
     */
    private fun expandShow() {

        var animator: ValueAnimator? = null

        // Container height with the group collapsed.
        val difference = heightReview - height

        if (isExpand) {
            animator = ValueAnimator.ofInt(0, height)
            animator.addUpdateListener { valueAnimator ->
                val value = valueAnimator.animatedValue as Int
                val layoutParams = constraintGroup.layoutParams
                layoutParams.height = value
                constraintGroup.requestLayout()

                constraintReview.layoutParams.height = difference + value
                constraintReview.requestLayout()
            }

            animator.duration = 600
            animator.start()

            imgCardCollapseExpand.animate().rotation(180f).start()
        } else {
            animator = ValueAnimator.ofInt(height, 0)
            animator.addUpdateListener { valueAnimator ->
                val value = valueAnimator.animatedValue as Int
                val layoutParams = constraintGroup.layoutParams
                layoutParams.height = value
                constraintGroup.requestLayout()

                constraintReview.layoutParams.height = heightReview - (height - value)
                constraintReview.requestLayout()
            }

            animator.duration = 600
            animator.start()

            imgCardCollapseExpand.animate().rotation(0f).start()
        }

        changeReviewHeader(!isExpand)
        isExpand = !isExpand
    }

    /**
     * Collapsed shows write_a_review, expanded shows rate_this_activity.
     */
    private fun changeReviewHeader(shouldCollapse: Boolean) {
        if (shouldCollapse) {
            txtWriteReview.text = getString(R.string.write_a_review)
        } else {
            txtWriteReview.text = getString(R.string.rate_this_activity)
        }
    }

    /**
     * Back goes through the same draft check as the toolbar back button.
     */
    override fun onBackPressed() {
        onBack()
    }

    private fun onBack() {
        checkIncompleteForm()
    }

    /**
     * isValueSet is cleared as it is used, then the result is set before finish.
     */
    private fun leaveReviewScreen() {
        if (isValueSet) {
            isValueSet = false
            setResult(Activity.RESULT_OK)
        } else {
            setResult(Activity.RESULT_CANCELED)
        }
        finish()
    }

    /**
     * Leaves at once only when there is no mark, no title, and either the text is blank or the
     * event hasn't started. Any other draft shows the discard prompt with DISMISS_REVIEW; for
     * example, a mark with empty fields still prompts.
     */
    private fun checkIncompleteForm() {
        if (mark == 0) {
            val title = edtTitle.text.toString()
            if (Utility.isValueNull(title.trim())) {
                val review = edtExperience.text.toString()
                if (Utility.isValueNull(review.trim()) || !isEventStarted()) {
                    leaveReviewScreen()
                    return
                }
            }
        }
        Utility.showAlertDialog(this@ReviewActivity, getString(R.string.review),
                getString(R.string.discard_mesage), getString(R.string.continues), getString(R.string.discard), this@ReviewActivity, DISMISS_REVIEW)
    }

    /**
     * Clears both fields, drops their focus and hides the keyboard.
     */
    private fun initViewsWithNewReview() {
        edtExperience.clearFocus()
        edtTitle.clearFocus()
        edtExperience.text.clear()
        edtTitle.text.clear()

        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * The button is disabled first so a second tap can't send twice. Failed validation and every
     * failure path re-enable it, while success leaves it off because the screen closes after the
     * thank-you dialog.
     */
    private fun prepareAndSendReview() {

        txtSubmitReview.isEnabled = false

        if (prepareReview()) {

            progressDialog?.show()

            val experience = edtExperience.text.toString() + ""
            val title = edtTitle.text.toString() + ""
            val jsonObject = JsonObject()
            jsonObject.addProperty(RATING, mark)
            jsonObject.addProperty(TITLE, title)
            jsonObject.addProperty(EXPERIENCE, experience)
            val check = if (showName) 1 else 0
            jsonObject.addProperty(SHOW_NAME, check)
            val token = "Bearer " + PrefsManager.get(this).getString("PREF_API_TOKEN", "")

            val thumbnails =arrayOfNulls<MultipartBody.Part>(reviewImageList!!.size)
            var thumb = 0
            while (reviewImageList!!.size-1 >= thumb) {
                val file = reviewImageList!![thumb]
                val requestFile: RequestBody =
                        file.asRequestBody("image/*".toMediaTypeOrNull())
                val uri: MultipartBody.Part =
                        MultipartBody.Part.createFormData("images", file!!.getName(),requestFile)
                thumbnails[thumb] = uri
                thumb++
            }


            // The text fields go as separate text/plain parts. For example, mark 4 sends the body
            // 4, and showName false sends 0.
            var requestRating: RequestBody =
                    mark.toString().toRequestBody("text/plain".toMediaTypeOrNull())
            var requestTitle: RequestBody =
                    title.toRequestBody("text/plain".toMediaTypeOrNull())
            var requestExperience: RequestBody =
                    experience.toRequestBody("text/plain".toMediaTypeOrNull())
            var requestShowName: RequestBody =
                    check.toString().toRequestBody("text/plain".toMediaTypeOrNull())


            call = Retrofit.api.addReviewByExperience(token, pojo!!.id!!,
                    requestRating, requestTitle, requestExperience, requestShowName, thumbnails.requireNoNulls())

            call!!.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    progressDialog?.dismiss()
                    // Success records the result and resets mark and page. The REVIEW_DONE dialog
                    // then leaves through onPositiveClick.
                    if (response.isSuccessful) {
                        isValueSet = true
                        mark = 0
                        page = 1
                        Utility.showAlertDialog(this@ReviewActivity, getString(R.string.thank_you_), getString(R.string.your_review_was_published), getString(R.string.ok), null, this@ReviewActivity, REVIEW_DONE)
                    } else {
                        txtSubmitReview.isEnabled = true
                        Toast.makeText(this@ReviewActivity, getString(R.string.error), Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    progressDialog?.dismiss()
                    txtSubmitReview.isEnabled = true
                    Toast.makeText(this@ReviewActivity, getString(R.string.review_error), Toast.LENGTH_SHORT).show()
                }
            })
        }
    }

    /**
     * Returns true only when there is a mark and a non-blank title. The first missing one gets a
     * REVIEW_VALIDATION dialog and re-enables the submit button. Text and photos are optional.
     */
    private fun prepareReview(): Boolean {
        var throwException = false

        if (mark == 0) {
            Utility.showAlertDialog(this@ReviewActivity, getString(R.string.please_fille_all_the_required_fileds),
                    getString(R.string.please_rate_event), getString(R.string.ok), null, this@ReviewActivity, REVIEW_VALIDATION)
            txtSubmitReview.isEnabled = true
        } else {
            val title = edtTitle.text.toString()
            if (Utility.isValueNull(title.trim()) == true) {
                Utility.showAlertDialog(this@ReviewActivity, getString(R.string.please_fille_all_the_required_fileds),
                        getString(R.string.please_enter_title), getString(R.string.ok), null, this@ReviewActivity, REVIEW_VALIDATION)
                txtSubmitReview.isEnabled = true
            } else {
                throwException = true
            }
        }

        return throwException
    }

    /**
     * True once now is at or after start_date as parsed by Utility.convertStringToDate. It is
     * false when pojo is missing or the date is blank.
     */
    private fun isEventStarted(): Boolean {
        var eventStart = false

        if (pojo != null) {

            if (!Utility.isValueNull(pojo!!.start_date)) {
                val now = Date()

                val date = Utility.convertStringToDate(pojo!!.start_date!!)
                if (!now.before(date)) {
                    eventStart = true
                }
            }
        }

        return eventStart
    }

    /**
     * Clears all five stars and greys all labels, so onClick can then highlight just the chosen
     * range.
     */
    private fun resetMarkIcons() {
        imgBoring.setImageResource(R.drawable.ic_star_unselected)
        imgMeh.setImageResource(R.drawable.ic_star_unselected)
        imgLike.setImageResource(R.drawable.ic_star_unselected)
        imgFun.setImageResource(R.drawable.ic_star_unselected)
        imgLove.setImageResource(R.drawable.ic_star_unselected)

        txtLabelBoring.setTextColor(ContextCompat.getColor(this, R.color.colorHint))
        txtLabelMeh.setTextColor(ContextCompat.getColor(this, R.color.colorHint))
        txtLabelLike.setTextColor(ContextCompat.getColor(this, R.color.colorHint))
        txtLabelFun.setTextColor(ContextCompat.getColor(this, R.color.colorHint))
        txtLabelLove.setTextColor(ContextCompat.getColor(this, R.color.colorHint))
    }

    /**
     * Inflates an item_review row for a Review with title, body, the author's first name (or
     * anonym when the name is hidden), the rating label and an age in whole days. A null showName
     * or user is caught as a NullPointerException and leaves the name unset.
     */
    private fun getItem(event: Review): View? {
        val view = layoutInflater.inflate(R.layout.item_review, null)
        val tvTitle = view.findViewById<CustomTextView>(R.id.tv_review_body)
        val tvType = view.findViewById<CustomTextView>(R.id.tv_review_title)
        val tvReviewNDate = view.findViewById<CustomTextView>(R.id.tv_review_date)
        val tvReviewName = view.findViewById<CustomTextView>(R.id.tv_review_name)
        val reviewMark = view.findViewById<CustomTextView>(R.id.tv_review_string_mark)
        val lvMark = view.findViewById<ImageView>(R.id.iv_smile_mark)
        var getMark = ""

        tvType.text = event.title
        tvTitle.text = event.review
        try {
            if (event.showName!!) {
                tvReviewName.text = event.user!!.first_name
            } else {
                tvReviewName.text = getString(R.string.anonym)
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

        if (event.rating != null) {
            when (event.rating) {
                1 -> {
                    lvMark.setImageResource(R.drawable.ic_star_selected)
                    getMark = getString(R.string.boring)
                }
                2 -> {
                    lvMark.setImageResource(R.drawable.ic_star_selected)
                    getMark = getString(R.string.meh)
                }
                3 -> {
                    lvMark.setImageResource(R.drawable.ic_star_selected)
                    getMark = getString(R.string.like_it)
                }
                4 -> {
                    lvMark.setImageResource(R.drawable.ic_star_selected)
                    getMark = getString(R.string.fun_rate)
                }
                5 -> {
                    lvMark.setImageResource(R.drawable.ic_star_selected)
                    getMark = getString(R.string.love_it)
                }
            }
        }

        // dateAdded is in seconds, so it is scaled to milliseconds. For example, 36 hours ago
        // gives 1 and the singular day_ago text, while under 24 hours gives less_than_a_day.
        val ms = getDateDiff(event.dateAdded?.toLong()?.times(1000)!!, System.currentTimeMillis(), TimeUnit.DAYS)
        reviewMark.text = getMark
        if (ms == 0L) {
            tvReviewNDate.text = getString(R.string.less_than_a_day)
        } else if (ms == 1L) {
            tvReviewNDate.text = "$ms " + getString(R.string.day_ago)
        } else {
            tvReviewNDate.text = "$ms " + getString(R.string.days_ago)
        }
        return view
    }

    /**
     * Takes the absolute difference and truncates it to the unit, so argument order doesn't
     * matter. For example, 47 hours converts to 1 day.
     */
    private fun getDateDiff(timeUpdate: Long, timeNow: Long, timeUnit: TimeUnit): Long {
        val diffInMilli = Math.abs(timeNow - timeUpdate)
        return timeUnit.convert(diffInMilli, TimeUnit.MILLISECONDS)
    }

    /**
     * Created on first use and reused for votes and review pages; onDestroy stops it.
     */
    private fun obtainRequestQueue(): RequestQueue {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(applicationContext)
        }
        return requestQueue!!
    }

    /**
     * Unregisters the receiver and stops the Volley queue before the activity goes away.
     */
    override fun onDestroy() {
        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(broadcastReceiver)
        requestQueue?.stop()
        super.onDestroy()
    }

    /**
     * Only the Retrofit calls are cancelled here. Volley requests keep running until onDestroy
     * stops the queue.
     */
    override fun onStop() {
        callCancel()
        super.onStop()
    }

    /**
     * Cancels each Retrofit call that exists and isn't already cancelled.
     */
    private fun callCancel() {
        if (call != null && !call!!.isCanceled) {
            call!!.cancel()
        }

        if (callReview != null && !callReview!!.isCanceled) {
            callReview!!.cancel()
        }

        if (callDeleteReview != null && !callDeleteReview!!.isCanceled) {
            callDeleteReview!!.cancel()
        }

        if (callUserDetail != null && !callUserDetail!!.isCanceled) {
            callUserDetail!!.cancel()
        }
    }
}
