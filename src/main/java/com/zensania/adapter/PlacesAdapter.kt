/*
 * Filtering drives this adapter. performFiltering asks the Places client for predictions on a
 * background thread and waits for them, and publishResults swaps them into predictions and tells
 * the listener whether there is anything to show. getCount, getItem and getView then read only
 * from predictions, so the rows always match the latest published query.
 */
package com.zensania.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import timber.log.Timber

/**
 * The address field's suggestions: the Places client's autocomplete predictions for the typed
 * text, leaning towards bounds. Each row shows a prediction's full text in the given row layout
 * (its TextView android.R.id.text1); the listener hears whether the drop-down has rows to show.
 */
class PlacesAdapter(
    context: Context,
    layout: Int,
    private val placesClient: PlacesClient,
    private val bounds: RectangularBounds,
    private val listener: DropDownListener
) : ArrayAdapter<AutocompletePrediction>(context, layout), Filterable {

    /**
     * Replaced as a whole by publishResults, never edited in place. It stays empty until the first
     * result arrives.
     */
    private var predictions: List<AutocompletePrediction> = ArrayList()
    /**
     * One span is shared by every row. getFullText applies it to the parts of the text that match
     * the query.
     */
    private val boldStyle = StyleSpan(Typeface.BOLD)

    interface DropDownListener {
        fun dropdownStateChanged(isShowed: Boolean)
    }

    override fun getCount(): Int = predictions.size

    /**
     * getOrNull gives null instead of throwing for a position past the current predictions, for
     * example a stale position after a shorter result set.
     */
    override fun getItem(position: Int): AutocompletePrediction? = predictions.getOrNull(position)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val row = super.getView(position, convertView, parent)
        // super.getView inflates or recycles the row. The text is then overwritten with the styled
        // full text, so the query's matches show in bold.
        row.findViewById<TextView>(android.R.id.text1)?.text = getItem(position)?.getFullText(boldStyle)
        return row
    }

    override fun getFilter(): Filter = object : Filter() {
        // Runs on the filter's worker thread, where waiting for the Places task is allowed.
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            // Blank input skips the request, and the results stay empty with null values.
            // publishResults then clears the list and reports no drop-down.
            if (constraint.isNullOrBlank()) return results
            val request = FindAutocompletePredictionsRequest.builder()
                .setLocationBias(bounds)
                .setQuery(constraint.toString())
                .build()
            val found = try {
                // Tasks.await blocks until the task ends. A failed, interrupted or timed-out
                // lookup drops into the catch and gives an empty list, not an error row.
                Tasks.await(placesClient.findAutocompletePredictions(request)).autocompletePredictions
            } catch (e: Exception) {
                Timber.e("Places autocomplete failed: $e")
                emptyList<AutocompletePrediction>()
            }
            results.values = found
            results.count = found.size
            return results
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Null or unexpected values become an empty list, so the count is 0.
            predictions = (results?.values as? List<AutocompletePrediction>) ?: ArrayList()
            // Invalidating when empty lets the drop-down close instead of redrawing zero rows.
            if (predictions.isNotEmpty()) notifyDataSetChanged() else notifyDataSetInvalidated()
            listener.dropdownStateChanged(predictions.isNotEmpty())
        }

        // The plain full text, without the bold span, is what goes into the field when a
        // prediction is picked.
        override fun convertResultToString(resultValue: Any?): CharSequence =
            (resultValue as? AutocompletePrediction)?.getFullText(null) ?: super.convertResultToString(resultValue)
    }
}
