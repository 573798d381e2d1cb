package com.zensania.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.model.LatLng
import com.squareup.picasso.Picasso
import com.zensania.R
import com.zensania.activities.EventDetailsActivity
import com.zensania.api.Retrofit
import com.zensania.api.models.BookmarkModel
import com.zensania.api.models.ListModel
import com.zensania.api.models.PojoList
import com.zensania.api.models.PojoRemoved
import com.zensania.interface_.WishlistInterface
import com.zensania.utils.AdapterUtils
import com.zensania.utils.PrefsManager
import com.zensania.utils.Utility

import kotlinx.android.synthetic.main.item_wishlist_view.view.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException
import java.util.Date
import java.util.Locale

/**
 * The user's saved experiences. A tap on a card opens the experience; a tap on its saved mark
 * removes it from the wishlist on the server and then from this list, which is the caller's own,
 * and from both wishlist caches ("wishlist" and the saved ids under "bookmarkList"). When the last
 * one goes, the caller is told through WishlistInterface.emptyList.
 *
 * Distances are measured from latLng, or from the device position when it is null (the callers
 * pass the saved address only when location use is off).
 */
class WishListAdapter(
    val context: Activity,
    private val data: MutableList<PojoList>,
    bookmarkedIds: List<Int>,
    private val wishlistInterface: WishlistInterface,
    private val latLng: LatLng?
) : RecyclerView.Adapter<WishListAdapter.ViewHolder>() {

    private val savedIds: MutableList<Int> = bookmarkedIds.toMutableList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_wishlist_view, parent, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    private fun openDetails(item: PojoList) {
        // The details screen reads the experience from PREF_EVENT_DETAILS, as ListAdapter leaves it.
        PrefsManager.get(context).save("PREF_EVENT_DETAILS", item)
        context.startActivity(Intent(context, EventDetailsActivity::class.java).putExtra("event", item.id.toString()))
    }

    private fun removeFromWishList(item: PojoList) {
        val auth = "Bearer " + PrefsManager.get(context).getString("PREF_API_TOKEN", "")
        Retrofit.api.userDeleteWishlist("user/wishlist/" + item.id, auth).enqueue(object : Callback<PojoRemoved> {
            override fun onResponse(call: Call<PojoRemoved>, response: Response<PojoRemoved>) {
                if (!response.isSuccessful) {
                    Toast.makeText(context, context.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                    return
                }
                // The row is found again by identity: rows before it may have gone meanwhile.
                val index = data.indexOfFirst { it === item }
                if (index >= 0) {
                    data.removeAt(index)
                    notifyItemRemoved(index)
                }
                savedIds.remove(item.id)
                PrefsManager.get(context).save("wishlist", ListModel(data))
                PrefsManager.get(context).save("bookmarkList", BookmarkModel(savedIds))
                if (data.isEmpty()) {
                    wishlistInterface.emptyList()
                }
            }

            override fun onFailure(call: Call<PojoRemoved>, t: Throwable) {
                if (!call.isCanceled) {
                    Toast.makeText(context, context.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            // Positions are read at tap time; a tap on a row that is on its way out does nothing.
            itemView.cardWish.setOnClickListener {
                if (adapterPosition in data.indices) openDetails(data[adapterPosition])
            }
            itemView.block_det_img_bookmark.setOnClickListener {
                if (adapterPosition in data.indices) removeFromWishList(data[adapterPosition])
            }
        }

        fun bind(item: PojoList) {
            itemView.title.text = item.title
            itemView.txtDescription.text = item.brief_address
            itemView.categoryTitle.text = item.categories?.firstOrNull()?.name.orEmpty()
            val imageUrl = item.image_url
            if (!imageUrl.isNullOrBlank()) {
                Picasso.get().load(imageUrl).fit().centerCrop().into(itemView.imageView)
            } else {
                itemView.imageView.setImageDrawable(null)
            }
            // Every row here is saved.
            itemView.det_img_bookmark.setImageResource(R.drawable.wish_list_small)

            // A rating is shown only once there is at least one review, as in ListAdapter.
            if (item.average_rating != null && (item.number_of_reviews ?: 0) > 0) {
                itemView.tv_rating.text = DecimalFormat("0.0", DecimalFormatSymbols(Locale.ENGLISH)).format(item.average_rating!!)
                itemView.iv_rating_logo.visibility = View.VISIBLE
                itemView.tv_rating.visibility = View.VISIBLE
            } else {
                itemView.iv_rating_logo.visibility = View.GONE
                itemView.tv_rating.visibility = View.GONE
            }

            itemView.booking.visibility = if (item.booking_required == true) View.VISIBLE else View.GONE
            itemView.drop_in.visibility = if (item.booking_required == true) View.GONE else View.VISIBLE
            itemView.kids.visibility = if (item.kids_only == true) View.VISIBLE else View.GONE

            setOfferTag(item)
            // An experience whose end date has passed stays saved but is covered as expired.
            itemView.ll_expired.visibility = if (isPast(item.end_date)) View.VISIBLE else View.GONE

            // Values 1 to 4 light that many price icons; anything else shows all four disabled.
            val priceIcons = listOf<ImageView>(itemView.txtOne, itemView.txtTwo, itemView.txtThree, itemView.txtFour)
            val level = item.price_range?.takeIf { it in 1..4 } ?: 0
            priceIcons.forEachIndexed { i, icon ->
                icon.setImageResource(if (i < level) R.drawable.price_active else R.drawable.price_disabled)
                icon.alpha = if (i < level) 1.0f else 0.5f
            }

            // A top age of 18 shows as the adult label: [3, 18] gives "3-Adult".
            val ages = item.ages_display.orEmpty().sorted()
            val agesSpan = when {
                ages.size > 1 -> "${ages.first()}-" + if (ages.last() == 18) context.getString(R.string.adult) else "${ages.last()}"
                ages.size == 1 -> "${ages.first()}"
                else -> ""
            }
            itemView.ageTitle.text = "${context.getString(R.string.ages)} $agesSpan"

            itemView.distance.text = AdapterUtils.getDistance(item, latLng ?: AdapterUtils.getAvailableLocation(context, false))
        }

        /**
         * Free (price range 0) shows the free tag; a running offer shows its DEAL or BUY tag;
         * anything else hides the tag.
         */
        private fun setOfferTag(item: PojoList) {
            val tag = when {
                item.price_range == 0 -> R.drawable.free_green
                item.has_offer && !isPast(item.offer_end_date) && item.offer_image_tag == "DEAL" -> R.drawable.deal_filter
                item.has_offer && !isPast(item.offer_end_date) && item.offer_image_tag == "BUY" -> R.drawable.buy
                else -> null
            }
            if (tag != null) {
                itemView.relOffer.visibility = View.VISIBLE
                itemView.iv_offer_wish.setImageResource(tag)
            } else {
                itemView.relOffer.visibility = View.GONE
            }
        }

        /**
         * True when an API date ("yyyy-MM-dd'T'HH:mm:ss") falls on a day before today; a missing or
         * unreadable date is not past.
         */
        private fun isPast(date: String?): Boolean {
            if (Utility.isValueNull(date)) return false
            return try {
                Utility.compareTwoDates(Utility.convertStringToDate(date!!), Date()) == -1
            } catch (e: ParseException) {
                false
            }
        }
    }
}
