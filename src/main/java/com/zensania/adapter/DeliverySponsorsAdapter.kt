/*
 * Lists delivery sponsors, one row each, with a "delivered by" label followed by the sponsor name
 * and the sponsor's logo loaded through Picasso.
 */
package com.zensania.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zensania.R
import com.zensania.api.models.DeliverySponsors
import com.squareup.picasso.Picasso

class DeliverySponsorsAdapter(val context: Context, private val sponsors: List<DeliverySponsors>) : RecyclerView.Adapter<DeliverySponsorsAdapter.ItemViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliverySponsorsAdapter.ItemViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.list_item_delivery_sponsors, parent, false)
        return ItemViewHolder(view)
    }

    override fun getItemCount(): Int = sponsors.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(sponsors[position])
    }

    /**
     * The row view is kept as a property and used for every lookup in bind.
     */
    inner class ItemViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        fun bind(deliverySponsor: DeliverySponsors) {
            // The label is the delivered_by string, a space, then the sponsor name.
            val deliveryBy = context.getString(R.string.delivered_by) + " " + deliverySponsor.name
            view.findViewById<TextView>(com.zensania.activities.R.id.txtSponsorName).text = deliveryBy
            // A null or blank logo first cancels any Picasso load still pending on this recycled
            // ImageView. Without that, an earlier sponsor's image could arrive after the
            // placeholder colour is set and overwrite it.
            if(deliverySponsor.sponsor_logo.isNullOrBlank()) {
                Picasso.get().cancelRequest(view.findViewById<ImageView>(com.zensania.activities.R.id.imgSponsor))
                view.findViewById<ImageView>(com.zensania.activities.R.id.imgSponsor).setImageResource(R.color.colorBack)
            } else {
                // Picasso loads the logo asynchronously into the ImageView, and starting a new
                // load on the same view replaces any earlier request for it.
                Picasso.get().load(deliverySponsor.sponsor_logo).into(view.findViewById<ImageView>(com.zensania.activities.R.id.imgSponsor))
            }
        }
    }
}
