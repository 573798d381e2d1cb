/*
 * Binds a list of event items into small cards in a RecyclerView, and opens the event details
 * screen when a card is tapped. The adapter keeps the list, the user's LatLng and a location mode,
 * and passes them to an inner ViewHolder that fills every view on each bind. Each bind shows
 * either a loading spinner or the full card: rating, ages, city tag, offer or free badge, booking
 * and kids chips, price-range icons, price, distance and cashback. The details screen gets its
 * item through PrefsManager under PREF_EVENT_DETAILS, saved just before the activity starts, and
 * not through the Intent. offerDealDate and curatedName are set by the owner and go to every
 * detail launch.
 */
package com.zensania.adapter

import android.app.Activity
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.zensania.R
import com.zensania.activities.EventDetailsActivity
import com.zensania.activities.WebViewActivity
import com.zensania.api.models.PojoList
import com.zensania.api.models.PojoPrice
import com.zensania.utils.AdapterUtils
import com.zensania.utils.CityTags
import com.zensania.utils.CustomExoPlayer
import com.zensania.utils.CustomTextView
import com.zensania.utils.PrefsManager
import com.zensania.utils.Utility
import com.squareup.picasso.Picasso
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber

/**
 * updateVideoIndex receives the CustomExoPlayer each time an advertising video is prepared in a
 * row, so the owner can track the player.
 */
class ListAdapter(
    val context: Activity,
    var data: List<com.zensania.api.models.PojoList>?,
    val latLng: LatLng?,
    val locatonMode: String,
    val updateVideoIndex: (CustomExoPlayer) -> Unit
)
    : androidx.recyclerview.widget.RecyclerView.Adapter<ListAdapter.ViewHolder>() {

    /**
     * Holds the same Activity as context; inflation, preferences and activity launches all use it.
     */
    var mContext: Activity = context
    /**
     * Optional "yyyy-MM-dd" date. When Utility.isValueNull says it is set, offers are checked
     * against this date instead of today.
     */
    var offerDealDate: String = ""
    var curatedName: String = ""

    override fun getItemCount(): Int {
        // A null list counts as empty, so RecyclerView never binds rows and the data!! calls below
        // only run on a non-null list.
        return data?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data!![position], position)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params resolve.
        return ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.new_item_small_wishlist, parent, false))
    }

    override fun getItemId(position: Int): Long {
        // Positions double as stable ids, so an id follows a position, not an item.
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so a holder is only reused for the row at the same
        // position.
        return position
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {

            // The listener is set once per holder and reads adapterPosition at tap time, so it
            // stays correct after rebinding.
            itemView.findViewById<CardView>(R.id.cardWish).setOnClickListener {
                if (data != null) {
                    // adapterPosition is -1 while a layout change is pending and can outrun a list
                    // that has shrunk, so such taps are ignored.
                    if (adapterPosition < 0 || adapterPosition >= data?.size ?: 0) {
                        return@setOnClickListener
                    }
                    val addresslat = PrefsManager.get(mContext).getString("addresslat", "0.0").let { if (it == "") "0.0" else it }
                    if (data!![adapterPosition] != null && data!![adapterPosition]?.title != null) {
                        // Exact double equality: only when the adapter's latitude equals the saved
                        // address latitude does the launch add homee=true. Both branches use
                        // request code 2012, so the result returns to the host's onActivityResult.
                        if (latLng != null && latLng.latitude == addresslat!!.toDouble()) {
                            PrefsManager.get(mContext).save("PREF_EVENT_DETAILS", data!![adapterPosition])

                            mContext.startActivityForResult(Intent(mContext, EventDetailsActivity::class.java).putExtra("homee", true).putExtra("mode", locatonMode).putExtra("offer_deal_date",offerDealDate).putExtra("curatedName",curatedName).putExtra("list","list"),2012)
                        } else {
                            PrefsManager.get(mContext).save("PREF_EVENT_DETAILS", data!![adapterPosition])
                            mContext.startActivityForResult(Intent(mContext, EventDetailsActivity::class.java).putExtra("mode", "" + locatonMode).putExtra("offer_deal_date",offerDealDate).putExtra("curatedName",curatedName).putExtra("list","list"),2012)
                        }
                    }
                }
            }

        }

        /**
         * A city tag is shown only for cities that match no CityTags entry's city.
         */
        private fun enumContains(name: String): Boolean  {
            return CityTags.values().any { it.city == name }
        }

        /**
         * Returns null when price_header is null, and Unit otherwise. RecyclerView ignores the
         * value.
         */
        fun bind(dataItem: PojoList, position: Int): Unit? {


            // A null title marks a placeholder row, which shows the progress spinner in the else
            // branch.
            if (dataItem.title != null) {

                    // The advertising views are hidden on every bind, because this holder may have
                    // shown them for an earlier item.
                    itemView.findViewById<CustomExoPlayer>(R.id.customExoPlayer).visibility = View.GONE
                    itemView.findViewById<ImageView>(R.id.imgAdvertise).visibility = View.GONE
                    itemView.findViewById<ImageView>(R.id.imgAdInfo).visibility = View.GONE



                if (dataItem.distnce_x != null) {
                    itemView.findViewById<CustomTextView>(R.id.distance).text = dataItem.distnce_x
                }

                // The rating shows only with at least one review. Otherwise it is hidden, and its
                // text is reset to the review prompt.
                if (dataItem.average_rating != null && (dataItem.number_of_reviews ?: 0) > 0) {
                    // Locale.ENGLISH keeps a dot as the decimal separator. The "0.0" pattern
                    // rounds to one place, so 4.67 shows "4.7".
                    val decimalFormat = DecimalFormat("0.0", DecimalFormatSymbols(Locale.ENGLISH));
                    itemView.findViewById<CustomTextView>(R.id.tv_rating).text = decimalFormat.format(dataItem.average_rating!!)
                    itemView.findViewById<ImageView>(R.id.iv_rating_logo).visibility = View.VISIBLE
                    itemView.findViewById<CustomTextView>(R.id.tv_rating).visibility = View.VISIBLE
                } else {
                    itemView.findViewById<ImageView>(R.id.iv_rating_logo).visibility = View.GONE
                    itemView.findViewById<CustomTextView>(R.id.tv_rating).visibility = View.GONE
                    itemView.findViewById<CustomTextView>(R.id.tv_rating).text = context.getString(R.string.review_now)
                }

                // ages_display must be non-null for titled items. Sorting puts the youngest first:
                // [12, 3, 18] becomes [3, 12, 18], which prints "3-" plus the adult string,
                // because 18 stands for adult here.
                val ages: List<Int> = dataItem.ages_display?.sorted()!!
                var agesSpan: String? = ""
                if (ages.size > 1) {
                    agesSpan = if (ages[ages.size - 1] == 18)
                        "${ages[0]}-${context.getString(R.string.adult)}"
                    else
                        "${ages[0]}-${ages[ages.size - 1]}"
                } else if (ages.size == 1) {
                    agesSpan = "${ages[0]}"
                }
                val acp = SpannableString("${context.getString(R.string.ages)} $agesSpan")
                itemView.findViewById<CustomTextView>(R.id.textViewAges).text = acp

                // If the city name is null, neither branch runs, and the tag keeps whatever
                // visibility the holder had before.
                if (dataItem.city?.name != null) {
                    if (!enumContains(dataItem.city!!.name!!)) {
                        itemView.findViewById<CustomTextView>(R.id.city_tag).text = dataItem.city?.name
                        itemView.findViewById<CustomTextView>(R.id.city_tag).visibility = View.VISIBLE
                        itemView.findViewById<ImageView>(R.id.city_tag_start).visibility = View.VISIBLE
                    } else {
                        itemView.findViewById<CustomTextView>(R.id.city_tag).visibility = View.GONE
                        itemView.findViewById<ImageView>(R.id.city_tag_start).visibility = View.GONE
                    }
                }

                // Restores the card and hides the spinner, undoing a placeholder bind on this
                // holder.
                itemView.findViewById<CardView>(R.id.cardWish).visibility = View.VISIBLE
                itemView.findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                itemView.findViewById<CustomTextView>(R.id.title).text = dataItem.title
                itemView.findViewById<CustomTextView>(R.id.category).text = dataItem.brief_address
                val imgUrl = dataItem.image_url.toString()
                if (imgUrl.isNotEmpty()) Picasso.get().load(imgUrl).fit().centerCrop().into(itemView.findViewById<ImageView>(R.id.imageView))

                //DEAL offer_start_date offer_end_date, offer_image_tag

                val priceRange = dataItem.price_range
                // The badge is chosen in order. An offer on a free item gets the free tag. An
                // offer with an end date gets the deal tag if it is in date. A free item without
                // an offer gets the free tag. Anything else hides the badge.
                if (dataItem.has_offer && priceRange != null && priceRange == 0) {
                    setFreeTag()
                } else if (dataItem.has_offer && dataItem.offer_end_date != null) {
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                    val date = Date()
                    // Formatting and parsing today's date drops the time, so cDate is midnight
                    // today.
                    val cDate = dateFormat.parse(dateFormat.format(date))
                    // The end date carries a time of day. An offer ending at 10:00 today is still
                    // after cDate (midnight), so it shows all day.
                    val endDate: Date = dataItem.offer_end_date?.let { convertStringToDate(it) }!!
                    if (!Utility.isValueNull(offerDealDate)) {
                        if (!Utility.isValueNull(dataItem.offer_start_date)) {
                            val passedDate = dateFormat.parse(offerDealDate)
                            // With a chosen deal date, the offer shows only if the date falls
                            // inside the window [start, end]. A missing start date hides it.
                            if (convertStringToDate(dataItem.offer_start_date!!).after(passedDate) || endDate.before(passedDate)) {
                                itemView.findViewById<RelativeLayout>(R.id.relOffer).visibility = View.GONE
                            } else {
                                setDealTag(dataItem.offer_image_tag ?: "")
                            }
                        } else {
                            itemView.findViewById<RelativeLayout>(R.id.relOffer).visibility = View.GONE
                        }
                    } else {
                        if (endDate.before(cDate)) {
                            itemView.findViewById<RelativeLayout>(R.id.relOffer).visibility = View.GONE
                        } else {
                            setDealTag(dataItem.offer_image_tag ?: "")
                        }
                    }
                } else if (priceRange != null && priceRange == 0) {
                    setFreeTag()
                } else {
                    itemView.findViewById<RelativeLayout>(R.id.relOffer).visibility = View.GONE
                }

                // booking_required and kids_only must be non-null here. The booking and drop-in
                // chips are mutually exclusive.
                if (dataItem.booking_required!!) {
                    itemView.findViewById<CardView>(R.id.drop_in).visibility = View.GONE
                    itemView.findViewById<CardView>(R.id.booking).visibility = View.VISIBLE
                } else {
                    itemView.findViewById<CardView>(R.id.drop_in).visibility = View.VISIBLE
                    itemView.findViewById<CardView>(R.id.booking).visibility = View.GONE
                }
                if (dataItem.kids_only!!) {
                    itemView.findViewById<CardView>(R.id.kids).visibility = View.VISIBLE
                } else {
                    itemView.findViewById<CardView>(R.id.kids).visibility = View.GONE
                }
                // Ranges 1 to 4 light that many of the four price icons, at full alpha. The rest
                // stay disabled at half alpha. Any other value, including 0 or null, disables all
                // four.
                when (dataItem.price_range) {
                    1 -> {
                        itemView.findViewById<ImageView>(R.id.txtOne).setImageResource(R.drawable.price_active)
                        itemView.findViewById<ImageView>(R.id.txtTwo).setImageResource(R.drawable.price_disabled)
                        itemView.findViewById<ImageView>(R.id.txtThree).setImageResource(R.drawable.price_disabled)
                        itemView.findViewById<ImageView>(R.id.txtFour).setImageResource(R.drawable.price_disabled)

                        itemView.findViewById<ImageView>(R.id.txtOne).alpha = 1.0f
                        itemView.findViewById<ImageView>(R.id.txtTwo).alpha = 0.5f
                        itemView.findViewById<ImageView>(R.id.txtThree).alpha = 0.5f
                        itemView.findViewById<ImageView>(R.id.txtFour).alpha = 0.5f
                    }
                    2 -> {
                        itemView.findViewById<ImageView>(R.id.txtOne).setImageResource(R.drawable.price_active)
                        itemView.findViewById<ImageView>(R.id.txtTwo).setImageResource(R.drawable.price_active)
                        itemView.findViewById<ImageView>(R.id.txtThree).setImageResource(R.drawable.price_disabled)
                        itemView.findViewById<ImageView>(R.id.txtFour).setImageResource(R.drawable.price_disabled)

                        itemView.findViewById<ImageView>(R.id.txtOne).alpha = 1.0f
                        itemView.findViewById<ImageView>(R.id.txtTwo).alpha = 1.0f
                        itemView.findViewById<ImageView>(R.id.txtThree).alpha = 0.5f
                        itemView.findViewById<ImageView>(R.id.txtFour).alpha = 0.5f
                    }
                    3 -> {
                        itemView.findViewById<ImageView>(R.id.txtOne).setImageResource(R.drawable.price_active)
                        itemView.findViewById<ImageView>(R.id.txtTwo).setImageResource(R.drawable.price_active)
                        itemView.findViewById<ImageView>(R.id.txtThree).setImageResource(R.drawable.price_active)
                        itemView.findViewById<ImageView>(R.id.txtFour).setImageResource(R.drawable.price_disabled)

                        itemView.findViewById<ImageView>(R.id.txtOne).alpha = 1.0f
                        itemView.findViewById<ImageView>(R.id.txtTwo).alpha = 1.0f
                        itemView.findViewById<ImageView>(R.id.txtThree).alpha = 1.0f
                        itemView.findViewById<ImageView>(R.id.txtFour).alpha = 0.5f
                    }
                    4 -> {
                        itemView.findViewById<ImageView>(R.id.txtOne).setImageResource(R.drawable.price_active)
                        itemView.findViewById<ImageView>(R.id.txtTwo).setImageResource(R.drawable.price_active)
                        itemView.findViewById<ImageView>(R.id.txtThree).setImageResource(R.drawable.price_active)
                        itemView.findViewById<ImageView>(R.id.txtFour).setImageResource(R.drawable.price_active)

                        itemView.findViewById<ImageView>(R.id.txtOne).alpha = 1.0f
                        itemView.findViewById<ImageView>(R.id.txtTwo).alpha = 1.0f
                        itemView.findViewById<ImageView>(R.id.txtThree).alpha = 1.0f
                        itemView.findViewById<ImageView>(R.id.txtFour).alpha = 1.0f
                    }
                    else -> {
                        itemView.findViewById<ImageView>(R.id.txtOne).setImageResource(R.drawable.price_disabled)
                        itemView.findViewById<ImageView>(R.id.txtTwo).setImageResource(R.drawable.price_disabled)
                        itemView.findViewById<ImageView>(R.id.txtThree).setImageResource(R.drawable.price_disabled)
                        itemView.findViewById<ImageView>(R.id.txtFour).setImageResource(R.drawable.price_disabled)

                        itemView.findViewById<ImageView>(R.id.txtOne).alpha = 0.5f
                        itemView.findViewById<ImageView>(R.id.txtTwo).alpha = 0.5f
                        itemView.findViewById<ImageView>(R.id.txtThree).alpha = 0.5f
                        itemView.findViewById<ImageView>(R.id.txtFour).alpha = 0.5f
                    }
                }
                // Writes a second age label from the raw min and max, without the adult
                // substitution: [3, 18] gives "3-18" here.
                dataItem.ages_display?.let {
                    var s: String? = ""
                    if (it.size > 1) {
                        s = "${it.minOrNull()}-${it.maxOrNull()}"
                    } else if (it.size == 1) {
                        s = "${it.minOrNull()}"
                    }

                    itemView.findViewById<CustomTextView>(R.id.age).text = "${context.getString(R.string.ages)} $s"
                }
                dataItem.price?.let {
                    // Only the first price flagged showToApp is displayed. If none is flagged, the
                    // price views keep their previous content.
                    val p: PojoPrice? = it.firstOrNull { p -> p.showToApp == true }
                    if (p != null) {
                        val iPrice: String = "${p.currency} ${Utility.currencyFormat(p.orginalPrice!!.toFloat())}"
                        val fPrice: String = "${p.currency} ${Utility.currencyFormat(p.finalPrice!!.toFloat())}"

                        // When showFinalPrice is false, the original price is drawn struck through
                        // next to the final one. A final price of 0 shows the uppercased free
                        // string instead of an amount.
                        if (!p.showFinalPrice!!) {
                            Utility.setStrikeText(itemView.findViewById<AppCompatTextView>(R.id.txtOriginalPrice), iPrice)
                        }
                        if (p.finalPrice?.toFloat() == 0f) {
                            itemView.findViewById<AppCompatTextView>(R.id.txtFinalPrice).text = context.resources.getString(R.string.free).uppercase()
                        } else {
                            itemView.findViewById<AppCompatTextView>(R.id.txtFinalPrice).text = fPrice
                        }
                    }
                }

                // A free item with no price entries hides the final-price text, leaving only the
                // free badge.
                if (dataItem.price_range != null && dataItem.price_range == 0 && (dataItem.price ?: arrayListOf()).isEmpty()) {
                    Timber.e("Here dataItem.price_range == 0")
                    itemView.findViewById<AppCompatTextView>(R.id.txtFinalPrice).visibility = View.GONE
                } else {
                    itemView.findViewById<AppCompatTextView>(R.id.txtFinalPrice).visibility = View.VISIBLE
                }
                // Overwrites the distnce_x value set earlier. Text is recomputed from latLng when
                // it is known, and cleared when it is null.
                itemView.findViewById<CustomTextView>(R.id.distance).text = if (latLng == null) null else AdapterUtils.getDistance(dataItem, latLng)

                return dataItem.price_header?.let {
                    // Picks the header with the largest cashback_highest. The comparator unwraps
                    // each value with !!, so every header needs one. An empty header list yields
                    // null, and setCashBackText then hides the text.
                    val highestCashBack = it.maxWithOrNull { o1, o2 -> if (o1.cashback_highest!! > o2.cashback_highest!!) 1 else if (o1.cashback_highest == o2.cashback_highest) 0 else -1 }
                    setCashBackText(highestCashBack?.cashback_highest, highestCashBack?.cashback_currency)
                }

            } else {
                // Placeholder rows, for example while more items load, show only the spinner.
                itemView.findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
                itemView.findViewById<CardView>(R.id.cardWish).visibility = View.GONE
                return Unit
            }
        }

        /**
         * Shows the video player for an advertising item.
         */
        private fun loadAdvertiseVideo (dataItem: PojoList) {
            itemView.findViewById<CustomExoPlayer>(R.id.customExoPlayer).visibility = View.VISIBLE
            // The call to action appears only until the first ad video is prepared. The flag is
            // then saved, so later calls pass false.
            val showCta = !PrefsManager.get(context).getBoolean("PREF_USER_SEEN_AD", false)

            if (showCta) {
                PrefsManager.get(context).save("PREF_USER_SEEN_AD", true)
            }

            // The lambda passed to the player opens the item's website in the in-app web view.
            itemView.findViewById<CustomExoPlayer>(R.id.customExoPlayer).prepareVideoPlayer(dataItem.title.toString(), dataItem.video.toString(), showCta, dataItem.website.toString()) {
                navigateToWebsite(dataItem.website.toString())
            }
            updateVideoIndex(itemView.findViewById<CustomExoPlayer>(R.id.customExoPlayer))
        }

        /**
         * Shows the advertising image from image_url_2 with an info button that opens the item's
         * website. fit() without centerCrop scales the whole image into the view.
         */
        private fun loadAdvertiseImage (dataItem: PojoList, position: Int) {
            itemView.findViewById<ImageView>(R.id.imgAdvertise).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.imgAdInfo).visibility = View.VISIBLE
            Picasso.get().load(dataItem.image_url_2).fit().into(itemView.findViewById<ImageView>(R.id.imgAdvertise) )

            itemView.findViewById<ImageView>(R.id.imgAdInfo).setOnClickListener {
                    navigateToWebsite(dataItem.website.toString())
            }
        }

        /**
         * Opens the link in WebViewActivity with the fixed title "ADVERTISE". It uses plain
         * startActivity, so no result comes back.
         */
        fun navigateToWebsite(webSite: String) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("link", webSite)
            intent.putExtra("title", "ADVERTISE")
            context.startActivity(intent)
        }


        /**
         * Shows the offer badge with the free artwork.
         */
        private fun setFreeTag() {
            itemView.findViewById<RelativeLayout>(R.id.relOffer).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.iv_offer_curated_tile).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.iv_offer_curated_tile).setImageResource(R.drawable.free_green)
        }

        /**
         * Only "DEAL" and "BUY" set artwork. Any other tag leaves whatever image the recycled
         * holder last showed.
         */
        private fun setDealTag(offerImageTag: String) {
            itemView.findViewById<RelativeLayout>(R.id.relOffer).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.iv_offer_curated_tile).visibility = View.VISIBLE
            if (offerImageTag == "DEAL") {
                itemView.findViewById<ImageView>(R.id.iv_offer_curated_tile).setImageResource(R.drawable.deal_filter)
            } else if (offerImageTag == "BUY") {
                itemView.findViewById<ImageView>(R.id.iv_offer_curated_tile).setImageResource(R.drawable.buy)
            }
        }

        /**
         * Parses "yyyy-MM-dd'T'HH:mm:ss" in the device's default time zone and locale. Any parse
         * failure returns the current time, so an unreadable end date counts as now.
         */
        private fun convertStringToDate(date: String): Date {
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            return try {
                sdf.parse(date)
            } catch (e: Exception) {
                Date()
            }
        }

        /**
         * Cashback shows only for a positive amount. A null or zero amount makes the view
         * INVISIBLE rather than GONE, so the card keeps its layout space.
         */
        private fun setCashBackText(cashBackAmt: Double?, cashBackCurrency: String?) {
            if ((cashBackAmt ?: 0.0) > 0.0) {
                // A null currency becomes an empty prefix, so the text starts with a space before
                // the amount.
                val amtStr = "${cashBackCurrency ?: ""} ${Utility.currencyFormat(cashBackAmt ?: 0.0)}"
                val cashBack = " ${context.getString(R.string.cashback)}"
                val amountSpan = SpannableString(amtStr)
                val cashbackSpan = SpannableString(cashBack)
                // The amount and the cashback label are styled separately and then joined, so they
                // can use different text appearances in one view.
                amountSpan.setSpan(TextAppearanceSpan(context, R.style.style_cash_back_amt_small_home), 0, amountSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                cashbackSpan.setSpan(TextAppearanceSpan(context, R.style.style_cash_back_small_home), 0, cashbackSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                itemView.findViewById<AppCompatTextView>(R.id.txtCashBack).visibility = View.VISIBLE
                itemView.findViewById<AppCompatTextView>(R.id.txtCashBack).text = TextUtils.concat(amountSpan, cashbackSpan)
            } else {
                itemView.findViewById<AppCompatTextView>(R.id.txtCashBack).visibility = View.INVISIBLE
            }
        }

    }


}
