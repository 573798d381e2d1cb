/*
 * Shows curated list items as buttons, each with a name and a thumbnail. The row position, taken
 * modulo 3, decides which of three image views shows the thumbnail. A tap on a button goes one of
 * two ways. If the item has a buttonCategory, its index is looked up in the cached CategoryModel
 * and SearchActivity opens with that index. Otherwise the tap is first reported through
 * BranchHelper and CleverTapHelper, and SearchActivity then opens with the curated list's details.
 * The Activity passed in is used for inflating rows, reading its intent extras and preferences,
 * and starting activities.
 */
package com.zensania.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zensania.R
import com.zensania.activities.SearchActivity
import com.zensania.api.models.CategoryModel
import com.zensania.helper.BranchHelper
import com.zensania.helper.CleverTapHelper
import com.zensania.models.CuratedListTypes
import com.zensania.utils.PrefsManager
import com.zensania.utils.Utility
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class CuratedListTypeAdapterNew(val context: Activity, val data: MutableList<CuratedListTypes>) :
    RecyclerView.Adapter<CuratedListTypeAdapterNew.ViewHolder>() {
    /**
     * Only onClick reads this. If it was never set, onClick does nothing.
     */
    private var mClickListener: ItemClickListener? = null
    /**
     * Created once from the Activity and reused for every row.
     */
    private val mInflater: LayoutInflater = LayoutInflater.from(context)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(mInflater.inflate(R.layout.item_button_curated_list, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val curatedList = data[position]
        // When the thumbnail is null or blank, the image views are cleared and hidden, the
        // background is restored, and the name is set.
        if (!curatedList.thumbnailUrl.isNullOrBlank()){
            // The thumbnail's placement cycles through left, middle and right. Position 4 gives 1
            // and uses the middle view, while position 5 gives 2 and uses the right view. The
            // other two views are hidden so that a recycled row shows one image only.
            when (position%3) {
                0 -> {
                    holder.ivBackground.visibility = View.VISIBLE
                    holder.ivBackgroundMiddle.visibility = View.GONE
                    holder.ivBackgroundRight.visibility = View.GONE

                    Picasso.get().load(curatedList.thumbnailUrl)
                        .into(holder.ivBackground, object : Callback {
                            // The row turns white only after the image has loaded. If the load
                            // fails, the background is left as it was.
                            override fun onSuccess() {
                                holder.constraintCurated.setBackgroundColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.colorWhite
                                    )
                                )
                            }

                            override fun onError(e: Exception) {
                            }
                        })
                }
                1 -> {
                    holder.ivBackground.visibility = View.GONE
                    holder.ivBackgroundMiddle.visibility = View.VISIBLE
                    holder.ivBackgroundRight.visibility = View.GONE

                    Picasso.get().load(curatedList.thumbnailUrl)
                        .into(holder.ivBackgroundMiddle, object : Callback {
                            override fun onSuccess() {
                                holder.constraintCurated.setBackgroundColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.colorWhite
                                    )
                                )
                            }

                            override fun onError(e: Exception) {
                            }
                        })
                }
                2 -> {
                    holder.ivBackground.visibility = View.GONE
                    holder.ivBackgroundMiddle.visibility = View.GONE
                    holder.ivBackgroundRight.visibility = View.VISIBLE

                    Picasso.get().load(curatedList.thumbnailUrl)
                        .into(holder.ivBackgroundRight, object : Callback {
                            override fun onSuccess() {
                                holder.constraintCurated.setBackgroundColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.colorWhite
                                    )
                                )
                            }

                            override fun onError(e: Exception) {
                            }
                        })
                }
            }
        } else {
            // Cancelling the pending Picasso request keeps an earlier load, started when this
            // holder showed another item, from drawing into the view or firing its callback later.
            for (imageView in listOf(holder.ivBackground, holder.ivBackgroundMiddle, holder.ivBackgroundRight)) {
                Picasso.get().cancelRequest(imageView)
                imageView.setImageDrawable(null)
                imageView.visibility = View.GONE
            }
            // Puts back the background captured when the holder was created, undoing any white set
            // by an earlier successful load.
            holder.constraintCurated.background = holder.defaultBackground
        }
        holder.tvEvent.text = curatedList.name
    }

    /**
     * Sends a tap on a curated list button to the analytics helpers. Null fields on the item
     * become 0 for the id and an empty string for text.
     */
    private fun curatedListButtonPress(data: CuratedListTypes) {
        // The country code comes from the Activity's "country_code" extra when the extra is
        // present and Utility.isValueNull accepts it. Otherwise it comes from PREF_COUNTRY_CODE,
        // which defaults to "ae".
        val countryCode =
            if (context.intent.hasExtra("country_code") && !Utility.isValueNull(
                    context.intent.getStringExtra(
                        "country_code"
                    )
                )
            ) {
                context.intent.getStringExtra("country_code") ?: ""
            } else {
                PrefsManager.get(context)
                    .getString("PREF_COUNTRY_CODE", "ae").toString()
            }
        BranchHelper.curatedListButtonPress(
            context,
            (data.id ?: 0).toString(),
            data.internalName ?: "",
            data.name ?: "",
            data.thumbnailUrl ?: "",
            data.description ?: ""
        )
        // The stored link is read from the "curatedLink" preferences file. It may be null, and it
        // is passed on as it is.
        val branchMetaData =
            context.getSharedPreferences("curatedLink", Context.MODE_PRIVATE).getString("curatedLink", null)
        CleverTapHelper.getObject().curatedListButtonPress(
            (data.id ?: 0).toString(),
            data.name ?: "",
            data.thumbnailUrl ?: "",
            branchMetaData,
            data.city?.name ?: "",
            countryCode
        )
    }


    /**
     * Looks up the row's views once, and sets the tap handler for the whole row in init.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
         var tvEvent: TextView = itemView.findViewById(R.id.tvTextEvent)
         var ivBackground: ImageView = itemView.findViewById((R.id.ivButtonBackground))
         var ivBackgroundMiddle: ImageView = itemView.findViewById((R.id.ivButtonBackgroundMiddle))
         var ivBackgroundRight: ImageView = itemView.findViewById((R.id.ivButtonBackgroundRight))
         var constraintCurated: ConstraintLayout = itemView.findViewById((R.id.constraintCurated))
         /**
          * Captured at construction, before any bind can change it, so that blank-thumbnail rows
          * can get the original background back.
          */
         val defaultBackground = constraintCurated.background

         /**
          * Passes the current adapter position to the registered ItemClickListener, if one has
          * been set.
          */
         override fun onClick(view: View) {
             mClickListener?.onItemClick(view, adapterPosition)
         }

        init {
            // The handler is attached to constraintCurated and reads adapterPosition at tap time.
            // So it acts on whichever item the recycled holder currently shows.
            itemView.findViewById<ConstraintLayout>(com.zensania.activities.R.id.constraintCurated).setOnClickListener {
                if (data[adapterPosition].buttonCategory != null) {
                    val categoryModel = PrefsManager.get(context)
                        .getObject("PREF_CATEGORY",
                            CategoryModel::class.java) as CategoryModel?

                    if (categoryModel != null) {
                        // Looks for the cached category whose id matches the button's category.
                        // Each index that matches starts SearchActivity with that index as "pos".
                        // Nothing opens when there is no cached model or no match.
                        for (i in 0 until categoryModel.mCategory.size) {
                            if (categoryModel.mCategory[i].id!! == data[adapterPosition].buttonCategory!!.id) {
                                context.startActivity(
                                    Intent(
                                        context,
                                        SearchActivity::class.java
                                    ).putExtra("pos", i)
                                        .putExtra("id", data[adapterPosition].buttonCategory!!.id)
                                        .putExtra("Category", data[adapterPosition].name)
                                )
                            }
                        }
                    }
                } else {
                    // Analytics are sent before SearchActivity starts, and the activity receives
                    // the curated list's fields along with curatedButton set to true.
                    curatedListButtonPress(data[adapterPosition])
                    context.startActivity(
                        Intent(context, SearchActivity::class.java)
                            .putExtra("curatedId", data[adapterPosition].id)
                            .putExtra("curated", data[adapterPosition].internalName)
                            .putExtra("curatedImage", data[adapterPosition].imageUrl)
                            .putExtra("curatedName", data[adapterPosition].name)
                            .putExtra("thumbnailImage", data[adapterPosition].thumbnailUrl)
                            .putExtra("curatedDescription", data[adapterPosition].description)
                            .putExtra("Category", data[adapterPosition].name)
                            .putExtra("curatedButton", true)

                    )
                }
            }



        }
     }

    override fun getItemCount(): Int {
        return data.size
    }
    /**
     * Gives direct access to the backing list, so an index outside it throws.
     */
    fun getItem(i: Int): CuratedListTypes{
        return data[i]
    }

    /**
     * Replaces any listener set earlier. Only the holder's onClick uses it.
     */
    fun setClickListener(itemClickListener: ItemClickListener) {
        this.mClickListener = itemClickListener
    }


    /**
     * Lets callers receive the clicked view and its adapter position.
     */
    interface ItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }


}
