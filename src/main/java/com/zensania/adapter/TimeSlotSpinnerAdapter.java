/*
 * Adapts a JSONArray of time slots to a Spinner, with an extra placeholder row at position 0 that
 * asks the user to choose a slot. Slot rows show start and end time from the array entry one index
 * back. The closed spinner view marks the stored selectedPos with two icons and a highlight color,
 * while dropdown rows are always drawn plain. notifyList and notifyItemList update the data or the
 * selection and redraw.
 */
package com.zensania.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.zensania.R;
import com.zensania.utils.CustomTextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TimeSlotSpinnerAdapter extends BaseAdapter {
    private final Context context;
    private JSONArray item;
    /**
     * Row index in spinner terms, counting the placeholder, so 0 means no real slot is marked. It
     * is set only through the notify methods, not by the spinner itself.
     */
    int selectedPos = 0;

    public TimeSlotSpinnerAdapter(Context context, JSONArray item) {
        super();
        this.item = item;
        this.context = context;
    }

    // Position 0 is the "choose time slot" placeholder, so slots are shifted by one
    @Override
    public int getCount() {
        // For example, three slots give four rows: the placeholder plus slots 1 to 3.
        return item.length() + 1;
    }

    @Override
    public Object getItem(int i) {
        // Rows carry no item object; the slot for row p is entry p-1 of the array.
        return null;
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A new view is inflated on every call and the recycled view is ignored. The parent is
        // null, so the layout's root params are not applied.
        View listItemView = LayoutInflater.from(context).inflate(R.layout.item_spinner_timeslot, null);
        CustomTextView itemSpinnerTimeSlotTV = listItemView.findViewById(R.id.itemSpinnerTimeSlotTV);
        ImageView imgDropdown = listItemView.findViewById(R.id.imgDropdown);
        ImageView imgClock = listItemView.findViewById(R.id.imgClock);

        try {
            // Icons and the saffron color appear only when the drawn position equals the stored
            // selectedPos.
            imgDropdown.setVisibility(position == selectedPos ? View.VISIBLE : View.INVISIBLE);
            imgClock.setVisibility(position == selectedPos ? View.VISIBLE : View.INVISIBLE);
            itemSpinnerTimeSlotTV.setTextColor(ContextCompat.getColorStateList(context, position == selectedPos ? R.color.colorsaffred : R.color.gray_8f8e94));


            if (position == 0)
                itemSpinnerTimeSlotTV.setText(context.getString(R.string.choose_time_slot));
            else {
                // The minus one undoes the placeholder shift; row 2 reads array entry 1.
                JSONObject jsonObject = item.getJSONObject(position - 1);
                // The label is the start time and the end time separated by a single space.
                itemSpinnerTimeSlotTV.setText(jsonObject.getString("start_time") + " " + jsonObject.getString("end_time"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return listItemView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View listItemView = LayoutInflater.from(context).inflate(R.layout.item_spinner_timeslot, null);
        CustomTextView itemSpinnerTimeSlotTV = listItemView.findViewById(R.id.itemSpinnerTimeSlotTV);
        ImageView imgDropdown = listItemView.findViewById(R.id.imgDropdown);
        ImageView imgClock = listItemView.findViewById(R.id.imgClock);
        try {
            // Dropdown rows always hide both icons and keep the layout's text color, whatever the
            // selection is.
            imgDropdown.setVisibility(View.INVISIBLE);
            imgClock.setVisibility(View.INVISIBLE);
            if (position == 0)
                itemSpinnerTimeSlotTV.setText(context.getString(R.string.choose_time_slot));
            else {
                JSONObject jsonObject = item.getJSONObject(position - 1);
                itemSpinnerTimeSlotTV.setText(jsonObject.getString("start_time") + " " + jsonObject.getString("end_time"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return listItemView;
    }

    /**
     * Replaces the slot array and the marked row together, then redraws.
     */
    public void notifyList(JSONArray item, int selectedPos) {
        this.item = item;
        this.selectedPos = selectedPos;
        notifyDataSetChanged();
    }

    /**
     * Changes only which row is marked and redraws with the same slots.
     */
    public void notifyItemList(int selectedPos) {
        this.selectedPos = selectedPos;
        notifyDataSetChanged();
    }
}
