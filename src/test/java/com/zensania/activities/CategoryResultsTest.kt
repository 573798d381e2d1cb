/*
 * Follows the home tab into SearchActivity three ways: a category tile, a curated-list button, and
 * then city and area pickers that narrow a category's results. Each test boots a signed-in host,
 * goes through the splash to MainActivity, and waits with settleUntil for the home's rows before
 * clicking. Results are read as the title texts of the rows under resultView, so the assertions
 * check both which experiences appear and their order.
 */
package com.zensania.activities

import android.view.View
import android.widget.TextView
import com.zensania.R
import com.zensania.all
import com.zensania.settleUntil
import com.zensania.start.Host
import com.zensania.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From the home tab: a category opens SearchActivity with its experiences, a sub-category chip, a city and an area
 * narrow them; a curated-list button lists the list's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class CategoryResultsTest {
    @After
    fun tearDown() = Host.shutdown()

    /**
     * Reads the title text of each result row under resultView, in on-screen order.
     */
    private fun titles(search: SearchActivity) = search.findViewById<View>(R.id.resultView).texts(R.id.title)

    @Test
    fun categoryAndCuratedListButtonListTheirExperiences() {
        Host.boot("token-complete")
        Host.launch<SplashActivity>(Host.launcherIntent())
        // The splash is launched from the launcher intent and MainActivity from what the splash
        // started; the adapter's first page is the home tab whose view is searched.
        val home = Host.launch<MainActivity>(Host.nextStarted()!!).adapter.getItem(0).requireView()
        // Waits until both the category tiles and the curated-list buttons exist before any is
        // clicked.
        settleUntil { home.all(R.id.catView).isNotEmpty() && home.all(R.id.tvTextEvent).isNotEmpty() }

        home.all(R.id.catView)[0].performClick()
        val category = Host.launch<SearchActivity>(Host.nextStarted()!!)
        settleUntil { titles(category).isNotEmpty() }
        assertEquals("Outdoor", category.findViewById<TextView>(R.id.search).text.toString())
        assertEquals(listOf("Creek Park Adventure Trail", "Kite Beach Sandcastle Contest"), titles(category))
        // The sub-category chips are searched across the whole window; picking Parks drops the
        // beach contest and keeps only the park trail.
        category.window.decorView.all(R.id.titleCat).first { (it as TextView).text == "Parks" }.performClick()
        Host.settle()
        assertEquals(listOf("Creek Park Adventure Trail"), titles(category))

        // The curated button is picked by its label, not its position, and its list shows two
        // experiences in the order asserted.
        home.all(R.id.constraintCurated).first { it.texts(R.id.tvTextEvent) == listOf("Weekend") }.performClick()
        val curated = Host.launch<SearchActivity>(Host.nextStarted()!!)
        settleUntil { titles(curated).isNotEmpty() }
        assertEquals("Weekend", curated.findViewById<TextView>(R.id.search).text.toString())
        assertEquals(listOf("Little Mozart Music Workshop", "Kite Beach Sandcastle Contest"), titles(curated))
    }

    @Test
    fun aCityAndOneOfItsAreasNarrowTheResults() {
        Host.boot("token-complete")
        Host.launch<SplashActivity>(Host.launcherIntent())
        val home = Host.launch<MainActivity>(Host.nextStarted()!!).adapter.getItem(0).requireView()
        settleUntil { home.all(R.id.catView).isNotEmpty() }
        home.all(R.id.catView)[0].performClick()
        val category = Host.launch<SearchActivity>(Host.nextStarted()!!)
        settleUntil { titles(category).isNotEmpty() }
        // Opens a city or area picker, waits for it to show, taps the row with the given name,
        // then settles so the results reload.
        fun choose(list: Int, name: String) {
            category.findViewById<View>(list).performClick()
            Host.settle(500)
            category.window.decorView.all(R.id.titleCat).first { (it as TextView).text == name }.performClick()
            Host.settle()
        }

        choose(R.id.txtCity, "Abu Dhabi")
        // Abu Dhabi has none of this category's experiences, so the list is empty and the hint
        // shows; switching to Dubai brings both back, and the Umm Suqeim area then leaves only the
        // contest.
        assertEquals(emptyList<String>(), titles(category))
        assertEquals(View.VISIBLE, category.findViewById<View>(R.id.txtHint).visibility)
        choose(R.id.txtCity, "Dubai")
        assertEquals(listOf("Creek Park Adventure Trail", "Kite Beach Sandcastle Contest"), titles(category))
        choose(R.id.txtArea, "Umm Suqeim")
        assertEquals("Umm Suqeim", category.findViewById<TextView>(R.id.txtArea).text.toString())
        assertEquals(listOf("Kite Beach Sandcastle Contest"), titles(category))
    }
}
