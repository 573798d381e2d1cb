/*
 * Lists the schedule or opening times of the item saved under PREF_EVENT_DETAILS in preferences.
 * initControls reads that item, sets the title from its type and fills the scheduleView list.
 * Events take their rows from a separately saved schedule and use EventHourAdapter. Venues and
 * every other type use the item's working_hours with WorkingHourAdapter.
 */
package com.zensania.activities

import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zensania.R
import com.zensania.adapter.EventHourAdapter
import com.zensania.adapter.WorkingHourAdapter
import com.zensania.api.models.PojoList
import com.zensania.api.models.PojoSchduleModel
import com.zensania.api.models.ScheduleManualModel
import com.zensania.utils.CustomTextView
import com.zensania.utils.PrefsManager
import com.zensania.utils.WrapContentLinearLayoutManager

class EventScheduleActivity : MainBaseActivity() {

    /**
     * Filled from the saved schedule's mList only when that schedule exists; otherwise it stays
     * empty.
     */
    private var mScheduleModal: List<ScheduleManualModel> = ArrayList()
    lateinit var pojo : PojoList

    /**
     * Assigned only for venue and other types whose working hours are non-empty.
     */
    private var wAdapter: WorkingHourAdapter? = null

     override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_schedule)
        initControls()
    }

    private fun initControls() {

        findViewById<ImageView>(R.id.action_bar_iv_left).setOnClickListener { finish() }

        // Reads the item from preferences, not from the intent. When nothing is saved, the screen
        // shows only the back button and the layout defaults.
        val pojo = PrefsManager.get(this).getObject(
            "PREF_EVENT_DETAILS",
            PojoList::class.java
        );
        if(pojo!= null){

            findViewById<RecyclerView>(R.id.scheduleView).layoutManager = WrapContentLinearLayoutManager(
                this
            )
            // Type matching is case-sensitive, so "Event" or "Venue" fall through to the else
            // branch and get the class-time title.
            when {
                pojo.type.equals("event",false) -> {

                    findViewById<CustomTextView>(R.id.action_bar_tv_title).text =  getString(
                        R.string.event_schedule
                    )

                    val eventScheduleModal = PrefsManager.get(applicationContext).getObject("eventScedule", PojoSchduleModel::class.java)

                    // The also call copies mList into mScheduleModal before the emptiness check.
                    // So the field is updated even when the list is empty and no adapter is set.
                    if(eventScheduleModal != null && eventScheduleModal.mList.also { mScheduleModal = it }.isNotEmpty() ){

                        findViewById<RecyclerView>(R.id.scheduleView).adapter =
                            EventHourAdapter(this, mScheduleModal)

                    }
                }
                pojo.type.equals("venue",false) -> {

                    findViewById<CustomTextView>(R.id.action_bar_tv_title).text =  getString(
                        R.string.working_hrs
                    )

                    val workingHours = pojo.working_hours

                    workingHours.also {
                        // A null or empty list leaves the RecyclerView without an adapter, so no
                        // rows are drawn.
                        if(it != null  && it.isNotEmpty()){
                            wAdapter = WorkingHourAdapter(this,it)
                            findViewById<RecyclerView>(R.id.scheduleView).adapter = wAdapter
                        }
                    }
                }
                else -> {

                    findViewById<CustomTextView>(R.id.action_bar_tv_title).text =  getString(
                        R.string.class_time
                    )

                    // Same as the venue branch apart from the title.
                    val workingHours = pojo.working_hours

                    workingHours.also {
                        if(it != null  && it.isNotEmpty()){
                            wAdapter = WorkingHourAdapter(this,it)
                            findViewById<RecyclerView>(R.id.scheduleView).adapter = wAdapter
                        }
                    }
                }
            }
        }
    }
}
