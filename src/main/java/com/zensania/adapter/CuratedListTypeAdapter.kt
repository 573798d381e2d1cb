/*
 * Gives each row an empty FrameLayout and hands it to the WeekFragment. On bind, the frame gets an
 * id derived from the row position, the item is logged as JSON, and the fragment's newInstance is
 * called with the item and that id.
 */
package com.zensania.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.zensania.R
import com.zensania.fragment.WeekFragment
import com.zensania.models.CuratedListTypes
import timber.log.Timber

class CuratedListTypeAdapter(
    val context: Activity,
    val data: MutableList<CuratedListTypes>, val locatonMode:Int, hFragment: WeekFragment)
    : RecyclerView.Adapter<CuratedListTypeAdapter.ViewHolder>() {
    var mContext: Activity =context
    /**
     * Kept so that each bind can call newInstance on the fragment.
     */
    var mFContext: WeekFragment =hFragment
     override fun getItemCount(): Int {
         return data.size
     }

     override fun onBindViewHolder(holder: ViewHolder, position: Int) {
         holder.bind(data[position], position)
     }

     override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

         return ViewHolder(LayoutInflater.from(mContext)
             .inflate(R.layout.curatedlisttypeitem, parent, false))
     }
     inner class ViewHolder(itemView:  View) : RecyclerView.ViewHolder(itemView) {
         /**
          * Nullable, so if the layout has no root frame, bind skips setting the id and calling
          * newInstance.
          */
         private val rootFrame: FrameLayout? = itemView.findViewById<FrameLayout>(com.zensania.activities.R.id.root)
         fun bind(mCuratedListTypes: CuratedListTypes,position: Int) {
             var layoutView = rootFrame
            // The id is the position plus a fixed offset, so position 0 gives 1239872 and position
            // 3 gives 1239875. A recycled holder takes the id of its new position.
            layoutView?.id = position+1239872
             Timber.e("65 "+javaClass.getName()+" "+Gson().toJson(mCuratedListTypes,CuratedListTypes::class.java)+"")
             layoutView?.let { mFContext.newInstance(mCuratedListTypes, it.id) }
         }
     }
 }
