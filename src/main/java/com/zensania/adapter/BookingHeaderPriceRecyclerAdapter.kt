/*
 * Shows a list of priced option groups, one row each, with a nested list of price items, a running
 * total, a cashback line and an optional time-slot picker. Clicks in the nested
 * BookingPriceRecyclerAdapter drive everything after binding: they recompute the row's total and
 * cashback and rebuild its time-slot section. Slot data for a row arrives through notifyList and
 * is stored in priceGroupSlots under that row's position, while refreshTimeSlot drops all of it.
 * Tapping an enabled time-slot box reports the group id and position to mainOnClickListener, and
 * the next rebuild after notifyList opens that row's spinner once.
 */
package com.zensania.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensania.R
import com.zensania.api.models.DeliveryTypeBookingPriceHeader
import com.zensania.api.models.Value
import com.zensania.interface_.RecyclerViewItemClickListener
import com.zensania.utils.CustomTextView
import com.zensania.utils.Utility
import org.json.JSONArray

class BookingHeaderPriceRecyclerAdapter(
    private val context: Context,
    var priceList: ArrayList<DeliveryTypeBookingPriceHeader>,
    private val listener: RecyclerViewItemClickListener
) : RecyclerView.Adapter<BookingHeaderPriceRecyclerAdapter.ItemViewHolder>() {

    /**
     * Slot arrays keyed by outer adapter position, not by group id, so after setList swaps the
     * data the stored arrays stay attached to whatever rows now sit at those positions.
     */
    private var priceGroupSlots = mutableMapOf<Int, JSONArray>()
    /**
     * -1 means no row is waiting for its spinner to open; notifyList sets it, and the time-slot
     * rebuild resets it after calling performClick, so the spinner opens only once.
     */
    private var clickedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val itemView =
            LayoutInflater.from(context).inflate(R.layout.item_booking_header_price, parent, false)
        return ItemViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return priceList.count()
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val bookingHeaderPriceList = priceList[position]
        holder.bind(bookingHeaderPriceList, position)
    }

    /**
     * Swaps in the new list and rebinds every row; priceGroupSlots and clickedPosition are left as
     * they are.
     */
    fun setList(priceList: ArrayList<DeliveryTypeBookingPriceHeader>) {
        this.priceList = priceList
        notifyDataSetChanged()
    }

    private var mainOnClickListener: OnClickListener? = null

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.mainOnClickListener = onClickListener
    }

    interface OnClickListener {
        fun onClick(priceGroupId: Int, position: Int)
    }

    /**
     * Stores the slots under the row's position, marks that row to open its spinner, then rebinds
     * every row so the new data is read.
     */
    fun notifyList(jsonArray: JSONArray, position: Int) {
        this.priceGroupSlots[position] = jsonArray
        clickedPosition = position
        notifyDataSetChanged()
    }

    /**
     * Assigns a fresh empty map instead of clearing the old one and rebinds every row;
     * clickedPosition is not reset here.
     */
    fun refreshTimeSlot() {
        priceGroupSlots = mutableMapOf()
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each bind builds a new spinner adapter, a new nested price adapter and new listeners, so
         * these closures hold only this bind's model and row position. The time-slot contents are
         * filled in only inside the nested click callback; bind itself just sets the box's
         * visibility at the end.
         */
        fun bind(bookingPriceList: DeliveryTypeBookingPriceHeader, mainPosition: Int) {
            if (bookingPriceList.header.isNullOrEmpty()) {
                itemView.findViewById<CustomTextView>(R.id.textViewTitleOfBookingPricingHeader).visibility =
                    View.GONE
            } else {
                itemView.findViewById<CustomTextView>(R.id.textViewTitleOfBookingPricingHeader).visibility =
                    View.VISIBLE
            }
            itemView.findViewById<CustomTextView>(R.id.textViewTitleOfBookingPricingHeader)
                .text = bookingPriceList.header

            if (bookingPriceList.description.isNullOrEmpty()) {
                itemView.findViewById<ImageView>(R.id.imageViewIcon).visibility = View.GONE
            } else {
                itemView.findViewById<ImageView>(R.id.imageViewIcon).visibility = View.VISIBLE
            }

            // The icon is GONE when the description is null or empty, so this tooltip can only be
            // opened when there is text to show.
            itemView.findViewById<ImageView>(R.id.imageViewIcon).setOnClickListener {
                Utility.showTooltipForHeader(
                    context,
                    it,
                    bookingPriceList.description
                )
            }
            itemView.findViewById<RecyclerView>(R.id.recyclerViewPriceHeaderItemsBooking).layoutManager =
                LinearLayoutManager(context)
            val timeSlotSpinnerAdapter = TimeSlotSpinnerAdapter(context, JSONArray())
            // Holds the filtered slot list and is shared by the spinner listener and the nested
            // click callback. It starts empty, so a selection before any filtering finds nothing,
            // because optJSONObject returns null for an index out of range.
            var shownSlots = JSONArray()
            itemView.findViewById<Spinner>(R.id.itemListPriceHeaderTimeSlotSpinner).adapter =
                timeSlotSpinnerAdapter
            itemView.findViewById<Spinner>(R.id.itemListPriceHeaderTimeSlotSpinner)
                ?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    timeSlotSpinnerAdapter.notifyItemList(position)
                    // Spinner position 0 is a placeholder, so slots start at position 1
                    if (position > 0 && priceGroupSlots[mainPosition] != null) {
                        // Reads from shownSlots, the filtered list, so spinner position 3 maps to
                        // the third kept slot, not the third slot the server sent.
                        val obj = shownSlots.optJSONObject(position - 1)
                        if (obj != null) {
                            // The chosen slot is written into the model so it survives rebinds and
                            // can be matched again when the selection is restored below.
                            bookingPriceList.time_slot_id = obj.getInt("time_slot_id")
                            bookingPriceList.time_slot_start_time = obj.getString("start_time")
                            bookingPriceList.time_slot_end_time = obj.getString("end_time")
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

            val priceRecyclerAdapter =
                BookingPriceRecyclerAdapter(context, bookingPriceList.values, object :
                    RecyclerViewItemClickListener {
                    // Runs for any nested item change. It reports the outer row (itemView and
                    // adapterPosition) to the outer listener, not the nested item's position.
                    override fun onItemClick(view: View, position: Int) {
                        updateTotalPriceView(bookingPriceList.values)
                        listener.onItemClick(itemView, adapterPosition)
                        // Default state before slot data is checked: box shown, prompt text shown,
                        // spinner hidden. The branches below override this when slots are stored
                        // for this row.
                        if(bookingPriceList.is_rayna_time_slot) {
                            itemView.findViewById<ConstraintLayout>(R.id.itemListPriceHeaderTimeSlotCV).visibility =
                                View.VISIBLE
                            itemView.findViewById<TextView>(R.id.itemListPriceHeaderTimeSlotTV).visibility =
                                View.VISIBLE
                            itemView.findViewById<Spinner>(R.id.itemListPriceHeaderTimeSlotSpinner).visibility =
                                View.GONE
                            if (priceGroupSlots[mainPosition] != null) {
                                if (priceGroupSlots[mainPosition]!!.length() > 0) {
                                    itemView.findViewById<TextView>(R.id.itemListPriceHeaderTimeSlotTV).visibility =
                                        View.GONE
                                    itemView.findViewById<Spinner>(R.id.itemListPriceHeaderTimeSlotSpinner).visibility =
                                        View.VISIBLE
                                    // Keep only the slots with enough tickets for the current selection
                                    val timeSlots = JSONArray()
                                    // Ends as the index in the unfiltered array of the last kept
                                    // slot, or -1 when none is kept. Example: available counts 5,
                                    // 2, 8 with 3 tickets selected keep source slots 0 and 2,
                                    // giving a two-item list and currentPosition 2.
                                    var currentPosition = -1
                                    if (priceGroupSlots[mainPosition]!!.length() > 0) {
                                        for (i in 0 until priceGroupSlots[mainPosition]!!.length()) {
                                            val slot = priceGroupSlots[mainPosition]!!.getJSONObject(i)
                                            if(slot.getInt("available_tickets_count") >= calculateTotalTickets(bookingPriceList.values)){
                                                currentPosition = i
                                                timeSlots.put(slot)
                                            }
                                        }
                                    }
                                    // Published before the adapter is updated, so any selection
                                    // event from here on indexes the same list the spinner shows.
                                    shownSlots = timeSlots
                                    timeSlotSpinnerAdapter.notifyList(
                                        timeSlots,
                                        currentPosition
                                    )
                                    // Only the row named in the last notifyList opens its
                                    // dropdown, and only once.
                                    if (clickedPosition == mainPosition) {
                                        itemView.findViewById<Spinner>(R.id.itemListPriceHeaderTimeSlotSpinner)
                                            .performClick()
                                        clickedPosition = -1
                                    }
                                    // Spinner index 0 is the placeholder, so a match at filtered
                                    // index i is selected as i + 1. Example: the stored
                                    // time_slot_id found at filtered index 1 selects position 2.
                                    // If the stored slot was filtered out or never set, the
                                    // placeholder at 0 is selected.
                                    var timeSlotId = 0
                                    if (timeSlots.length() > 0) {
                                        for (i in 0 until timeSlots.length()) {
                                            val obj = timeSlots.getJSONObject(i)
                                            if (obj.getInt("time_slot_id") == bookingPriceList.time_slot_id) {
                                                timeSlotId = i + 1
                                                break
                                            }
                                        }
                                    }
                                    itemView.findViewById<Spinner>(R.id.itemListPriceHeaderTimeSlotSpinner)
                                        .setSelection(timeSlotId)
                                } else {
                                    // An empty slot array from the server shows the prompt text
                                    // again and resets the hidden spinner to its placeholder.
                                    itemView.findViewById<TextView>(R.id.itemListPriceHeaderTimeSlotTV).visibility =
                                        View.VISIBLE
                                    itemView.findViewById<Spinner>(R.id.itemListPriceHeaderTimeSlotSpinner)
                                        ?.setSelection(0)
                                    itemView.findViewById<Spinner>(R.id.itemListPriceHeaderTimeSlotSpinner).visibility =
                                        View.GONE
                                }
                            }

                            // The prompt text, its compound drawables and the box border all
                            // switch between an enabled and a disabled look, depending only on
                            // whether any payable ticket is selected.
                            itemView.findViewById<TextView>(R.id.itemListPriceHeaderTimeSlotTV).setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    if (calculateTotalTickets(bookingPriceList.values) > 0) R.color.colorsaffred else R.color.alto_gray
                                )
                            )
                            setTextViewDrawableColor(
                                itemView.findViewById<TextView>(R.id.itemListPriceHeaderTimeSlotTV),
                                if (calculateTotalTickets(bookingPriceList.values) > 0) R.color.colorsaffred else R.color.alto_gray
                            )
                            itemView.findViewById<ConstraintLayout>(R.id.itemListPriceHeaderTimeSlotCV)
                                .background = ContextCompat.getDrawable(
                                context,
                                if (calculateTotalTickets(bookingPriceList.values) > 0) R.drawable.bg_storke_enable else R.drawable.bg_storke_disable
                            )

                            // The box can ask for slots only while at least one payable ticket is
                            // selected. With zero tickets the spinner is reset and hidden and the
                            // click listener is removed.
                            if (if (calculateTotalTickets(bookingPriceList.values) > 0) true else false) {
                                itemView.findViewById<ConstraintLayout>(R.id.itemListPriceHeaderTimeSlotCV)
                                    .apply {
                                        setOnClickListener {
                                            // Passes option_group_id together with this row's
                                            // current position, which notifyList later uses as the
                                            // key for the slots it receives.
                                            mainOnClickListener?.onClick(
                                                bookingPriceList.option_group_id,
                                                adapterPosition
                                            )
                                        }
                                    }
                            } else {
                                itemView.findViewById<TextView>(R.id.itemListPriceHeaderTimeSlotTV).visibility =
                                    View.VISIBLE
                                itemView.findViewById<Spinner>(R.id.itemListPriceHeaderTimeSlotSpinner).visibility =
                                    View.GONE
                                itemView.findViewById<Spinner>(R.id.itemListPriceHeaderTimeSlotSpinner)
                                    ?.setSelection(0)
                                itemView.findViewById<ConstraintLayout>(R.id.itemListPriceHeaderTimeSlotCV)
                                    .apply {
                                        setOnClickListener(null)
                                    }
                            }
                        } else {
                            itemView.findViewById<ConstraintLayout>(R.id.itemListPriceHeaderTimeSlotCV).visibility = View.GONE
                        }
                    }
                })

            itemView.findViewById<RecyclerView>(R.id.recyclerViewPriceHeaderItemsBooking).adapter =
                priceRecyclerAdapter

            // Sets the box's visibility from the model flag at bind time; its contents are filled
            // in only after a nested item click.
            if(bookingPriceList.is_rayna_time_slot) {
                itemView.findViewById<ConstraintLayout>(R.id.itemListPriceHeaderTimeSlotCV).visibility = View.VISIBLE
            } else {
                itemView.findViewById<ConstraintLayout>(R.id.itemListPriceHeaderTimeSlotCV).visibility = View.GONE
            }
        }

        /**
         * Example: payable items priced 10 with 2 selected and 5.5 with 1 selected total 25.5,
         * shown after the first item's currency. When calculateTotalPrice returns -1, because
         * there are no payable items, the plain count of selected items is shown instead.
         */
        private fun updateTotalPriceView(priceList: List<Value>) {
            val totalMealPrice = calculateTotalPrice(priceList)
            if (totalMealPrice == -1.0f)
                itemView.findViewById<CustomTextView>(R.id.textViewTotalHeaderPrice).text =
                    checkSelection(priceList).toString()
            else {
                // priceList[0] is reached only when the total is not -1, which requires at least
                // one payable item, so the list cannot be empty here.
                val mealTotalStr =
                    priceList[0].currency + " " + Utility.currencyFormat(totalMealPrice)
                itemView.findViewById<CustomTextView>(R.id.textViewTotalHeaderPrice).text =
                    mealTotalStr
            }

            val totalCashBack: Double = Utility.calculateTotalCashBack(priceList)
            if (totalCashBack <= 0.0)
                // "-1" is the marker setCashBackText uses to hide the cashback line; a zero or
                // negative total never shows.
                setCashBackText("", "-1")
            else setCashBackText(
                priceList[0].currency, Utility.currencyFormat(
                    totalCashBack
                )
            )
        }

        /**
         * Builds "amount label" from two spans, styling the amount and the cashback label
         * separately and joining them with a plain space.
         */
        private fun setCashBackText(currency: String, cashBackAmt: String) {
            if (cashBackAmt == "-1") {
                itemView.findViewById<CustomTextView>(R.id.txtCashBack).visibility = View.GONE
            } else {
                val cashBackAmtSpan = SpannableString("$currency $cashBackAmt")
                val cashBackLblSpan = SpannableString(context.getString(R.string.cashback))

                cashBackAmtSpan.setSpan(
                    TextAppearanceSpan(
                        context,
                        R.style.style_cash_back_amt
                    ),
                    0,
                    cashBackAmtSpan.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                cashBackLblSpan.setSpan(
                    TextAppearanceSpan(
                        context,
                        R.style.style_cash_back
                    ),
                    0,
                    cashBackLblSpan.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                itemView.findViewById<CustomTextView>(R.id.txtCashBack).visibility = View.VISIBLE
                itemView.findViewById<CustomTextView>(R.id.txtCashBack).text =
                    TextUtils.concat(cashBackAmtSpan, " ", cashBackLblSpan)
            }
        }

        /**
         * Starts at -1 and switches to 0 at the first payable item, so -1 means no payable items
         * (or an empty list), while payable items with nothing selected give 0. Items with
         * payment_method "no_payment", in any letter case, are skipped.
         */
        private fun calculateTotalPrice(priceList: List<Value>): Float {
            var mealTotal = -1f
            for (ml in priceList) {
                if (ml.payment_method.equals(
                        "no_payment",
                        ignoreCase = true
                    )
                ) continue
                val price = ml.price.toFloat()

                if (mealTotal == -1f)
                    mealTotal = 0f

                mealTotal += (price * ml.selection)
            }
            return mealTotal
        }

        /**
         * Counts selections only on payable items. Both the slot filter and the enabled state of
         * the time-slot box use this count, so "no_payment" items never make a slot eligible on
         * their own.
         */
        fun calculateTotalTickets(priceList: List<Value>): Int {
            var ticketsCount = 0
            for (ml in priceList) {
                if (ml.payment_method.equals(
                        "no_payment",
                        ignoreCase = true
                    )
                ) continue
                val price = ml.price.toFloat()
                ticketsCount += ml.selection
            }
            return ticketsCount
        }

        /**
         * Unlike the two totals above, this sums positive selections across every item,
         * "no_payment" ones included. Example: selections 2, 0 and 1 return 3.
         */
        private fun checkSelection(priceList: List<Value>): Int {
            var isNotSelected = 0
            for (i in priceList.indices) {
                if (priceList[i].selection > 0) {
                    isNotSelected += priceList[i].selection
                }
            }
            return isNotSelected

        }
    }

    /**
     * Tints every non-null compound drawable (start, top, end, bottom) with SRC_IN, so each icon
     * keeps its shape and alpha but takes the solid colour of the given resource.
     */
    private fun setTextViewDrawableColor(textView: TextView, color: Int) {
        for (drawable in textView.compoundDrawables) {
            if (drawable != null) {
                drawable.colorFilter = PorterDuffColorFilter(
                    ContextCompat.getColor(textView.context, color),
                    PorterDuff.Mode.SRC_IN
                )
            }
        }
    }
}
