/*
 * Binds a fixed list of PojoList activities into small cards showing a thumbnail, rating, age
 * range, price, distance and cashback. A click on a card hands its item to callBack. The list,
 * latLng and callBack are fixed when the adapter is built, and ViewHolder.bind fills every card
 * field from a single item. setCashBackText is the helper bind calls for the cashback line.
 * getItemViewType returns the position, so each row gets its own view type and holders are not
 * shared between positions.
 */
package com.zensania.adapter

import android.app.Activity
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.zensania.R
import com.zensania.api.models.PojoList
import com.zensania.utils.AdapterUtils
import com.zensania.utils.Utility
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.new_item_small_wishlist.view.*
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class RelatedActivitiesAdapter(
    val context: Activity,
    private val eventList: List<PojoList>,
    val latLng: LatLng?,
    private val callBack: (PojoList) -> Unit
) : RecyclerView.Adapter<RelatedActivitiesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.new_item_small_wishlist, parent, false))

    override fun getItemCount(): Int {
        return eventList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(eventList[position])


    /**
     * The item id is just the row index.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * A distinct type per position means RecyclerView keeps a separate holder pool for each row
     * instead of reusing holders across rows.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(pojoList: PojoList) {
            val url = pojoList.image_url_thumbnail.toString()
            if (url.isNotEmpty()) {
                itemView.imageView.visibility = View.VISIBLE
                Picasso.get()
                    .load(url)
                    .fit().centerCrop()
                    .into(itemView.imageView)
            } else {
                itemView.imageView.visibility = View.INVISIBLE
            }
            // The rating shows only when an average exists and the review count, with null read as
            // 0, is above zero. With Locale.ENGLISH the decimal separator is always a dot, so 3.67
            // becomes "3.7".
            if (pojoList.average_rating != null && (pojoList.number_of_reviews ?: 0) > 0) {
                val df = DecimalFormat("0.0", DecimalFormatSymbols(Locale.ENGLISH))
                itemView.tv_rating.text = df.format(pojoList.average_rating!!)
                itemView.iv_rating_logo.visibility = View.VISIBLE
                itemView.tv_rating.visibility = View.VISIBLE
            } else {
                itemView.iv_rating_logo.visibility = View.GONE
                itemView.tv_rating.visibility = View.GONE
                // The view is hidden here, so this text is set but not seen.
                itemView.tv_rating.text = context.getString(R.string.review_now)
            }
            // Ascending sort puts the youngest age first and the oldest last. For example [18, 5,
            // 3] becomes [3, 5, 18] and shows as "3-" plus the adult string. [4, 10] gives "4-10",
            // [6] gives "6", and a null or empty list leaves only the ages label and a space.
            val ages = pojoList.ages_display?.sorted()
            // an upper age of 18 is shown as "adult"
            val range = if ((ages?.size ?: 0) > 1) {
                if (ages!!.last() == 18) "${ages[0]}-${context.getString(R.string.adult)}" else "${ages[0]}-${ages.last()}"
            } else if (ages?.size == 1) {
                "${ages!![0]}"
            } else {
                ""
            }
            val ageText = "${context.getString(R.string.ages)} $range"
            val spText = SpannableString(ageText)
            itemView.textViewAges.text = spText
            itemView.title.text = pojoList.title
            itemView.category.text = pojoList.brief_address
            // Only the first price entry with showToApp true is used. If none matches, the price
            // views are left untouched. When showFinalPrice is false, the original price is drawn
            // struck through. A final price of 0 shows the free string upper-cased instead of an
            // amount.
            pojoList.price?.find { it.showToApp == true }?.let {
                val orginalPrice = "${it.currency} ${Utility.currencyFormat(it.orginalPrice!!.toFloat())}"
                val finalPrice = "${it.currency} ${Utility.currencyFormat(it.finalPrice!!.toFloat())}"
                if (!it.showFinalPrice!!) {
                    Utility.setStrikeText(itemView.txtOriginalPrice, orginalPrice)
                }
                if (it.finalPrice?.toFloat() == 0f)
                    itemView.txtFinalPrice.text = context.resources.getString(R.string.free).toUpperCase(Locale.ROOT)
                else
                    itemView.txtFinalPrice.text = finalPrice
            }
            // The final price is hidden only when price_range is 0 and the price list is empty. A
            // null list skips this, because the size check compares null with 0.
            if (pojoList.price_range != null && pojoList.price_range == 0) {
                if (pojoList.price?.size == 0)
                    itemView.txtFinalPrice.visibility = View.GONE
            }
            // Without a location the distance text is set to null.
            itemView.distance.text = latLng?.let { AdapterUtils.getDistance(data = pojoList, latLng = it) }
            // Picks the header with the highest cashback_highest, and equal values compare as 0. A
            // null or empty header list gives a null item, so the cashback is hidden.
            val item = pojoList.price_header?.maxWithOrNull { a, b ->
                if (a.cashback_highest!! > b.cashback_highest!!) 1
                else if (a.cashback_highest == b.cashback_highest) 0
                else -1
            }
            setCashBackText(item?.cashback_highest, item?.cashback_currency)
            // The listener is replaced on every bind, so a click reports the item currently shown.
            itemView.setOnClickListener {
                callBack(pojoList)
            }
        }

        /**
         * A null amount counts as 0, and only amounts above 0 are shown. The amount with its
         * currency and the cashback label get separate text styles. TextUtils.concat joins them
         * while keeping both spans.
         */
        private fun setCashBackText(cashBackAmt: Double?, cashBackCurrency: String?) {
            if ((cashBackAmt ?: 0.0) > 0.0) {
                val amountStrWithCurrency = "${cashBackCurrency ?: ""} ${Utility.currencyFormat(cashBackAmt ?: 0.0)}"
                val cashBackStr = " ${context.getString(R.string.cashback)}"

                val spanTxtCashBackAmt = SpannableString(amountStrWithCurrency)
                val spanTxtCashBack = SpannableString(cashBackStr)



                spanTxtCashBackAmt.setSpan(
                    TextAppearanceSpan(
                        context,
                        R.style.style_cash_back_amt_small_home
                    ), 0, spanTxtCashBackAmt.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spanTxtCashBack.setSpan(
                    TextAppearanceSpan(
                        context,
                        R.style.style_cash_back_small_home
                    ), 0, spanTxtCashBack.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                itemView.txtCashBack.visibility = View.VISIBLE
                itemView.txtCashBack.text = TextUtils.concat(spanTxtCashBackAmt, spanTxtCashBack)
            } else {
                // INVISIBLE keeps the cashback line's space in the card, so the layout does not
                // shift between items with and without cashback.
                itemView.txtCashBack.visibility = View.INVISIBLE
            }
        }
    }
}
