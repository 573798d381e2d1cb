/*
 * Shows one row for each price value: its type as title, the original price either struck through
 * or blank, and the final price or a free label. A row can also show an optional small text and an
 * icon whose click opens a tooltip. Both prices use the value's currency and
 * Utility.currencyFormat on the price converted to a Float.
 */
package com.zensania.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zensania.R
import com.zensania.api.models.ProductValue
import com.zensania.utils.Utility
import kotlinx.android.synthetic.main.list_item_price_header_item.view.*
import java.util.Locale

class PricesHeaderItemAdapter(val context: Activity, private var priceList: List<ProductValue>) : RecyclerView.Adapter<PricesHeaderItemAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_price_header_item,parent,false))
    }

    override fun getItemCount(): Int = priceList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(priceList[position])
    }

    inner  class ViewHolder (itemView: View): RecyclerView.ViewHolder(itemView) {
        fun bind(pojoPrice: ProductValue){
            // Both strings are built before the branches even though originalPrice is used only
            // when show_final_price is false.
            val originalPrice = "${pojoPrice.currency} ${Utility.currencyFormat(pojoPrice.orginal_price.toFloat())}"
            val finalPrice = "${pojoPrice.currency} ${Utility.currencyFormat(pojoPrice.final_price.toFloat())}"
            itemView.txtTitle.text = pojoPrice.type
            // A false show_final_price shows the original price struck through; a true one blanks
            // it, which also clears text left by a recycled row.
            if (!pojoPrice.show_final_price) {
                Utility.setStrikeText(itemView.txtOriginalPrice, originalPrice)
            } else {
                itemView.txtOriginalPrice.text = ""
            }
            // Only a final price of exactly zero as a Float shows the free label. It is
            // upper-cased with Locale.ROOT, so the result does not change with the device
            // language.
            if (pojoPrice.final_price.toFloat() == 0.0f) {
                itemView.txtFinalPrice.text = context.resources.getString(R.string.free).toUpperCase(Locale.ROOT)
            } else {
                itemView.txtFinalPrice.text = finalPrice
            }
            if(pojoPrice.small_text_type.isNullOrEmpty()){
                itemView.txtSmallTextType.visibility = View.GONE
            }else{
                itemView.txtSmallTextType.visibility = View.VISIBLE
                itemView.txtSmallTextType.text = pojoPrice.small_text_type
            }
            // The tooltip shows small_text_type as it was at bind time. This adapter never hides
            // the icon.
            itemView.imageViewIcon.setOnClickListener {
                Utility.showTooltip(context, it, pojoPrice.small_text_type)
            }
           
        }
    }

}
