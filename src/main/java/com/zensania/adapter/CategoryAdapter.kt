/*
 * Shows a list of PojoCategory items as cards, each with its name and an image loaded by Picasso.
 * Tapping a card stores the tapped item in PrefsManager under PREF_SELECTED_CATEGORY and then
 * opens SearchActivity with the item's name as the "Category" extra.
 */
package com.zensania.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.zensania.R
import com.zensania.activities.SearchActivity
import com.zensania.api.models.PojoCategory
import com.zensania.utils.CustomTextView
import com.zensania.utils.PrefsManager
import com.squareup.picasso.Picasso

class CategoryAdapter(val context: Activity, val data: MutableList<PojoCategory>

) : RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {
    /**
     * Holds the same Activity as context; it is used both to inflate rows and to launch
     * SearchActivity.
     */
    var mContext: Activity =context
     override fun getItemCount(): Int {
         return data.size
     }

     override fun onBindViewHolder(holder: ViewHolder, position: Int) {
         holder.bind(data[position], position)

     }

     override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

         return ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_catview, parent, false))
     }
     inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

          init {
              // The listener is set once per holder, so it reads adapterPosition at click time
              // instead of keeping the position from bind. It ignores NO_POSITION, which a holder
              // reports while its row is being removed or before it is laid out.
              itemView.findViewById<CardView>(com.zensania.activities.R.id.catView).setOnClickListener {
                  val pos = adapterPosition
                  if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                  PrefsManager.get(mContext).save("PREF_SELECTED_CATEGORY", data[pos])
                  mContext.startActivity(Intent(mContext,SearchActivity::class.java).putExtra("Category",data[pos].name))

              }
         }


         /**
          * The position argument is not used; only the item's name and image_url are shown.
          */
         fun bind(dataItem: PojoCategory, position: Int) {
             itemView.findViewById<CustomTextView>(com.zensania.activities.R.id.text).setText(dataItem.name)
            // The zensania drawable shows until the image loads.
            Picasso.get().load(dataItem.image_url).placeholder(R.drawable.zensania).into(itemView.findViewById<ImageView>(com.zensania.activities.R.id.imageView))

         }

     }
}
