package com.zensania.fragment.tv

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.zensania.R
import com.zensania.activities.MainActivity
import com.zensania.activities.tv.TvCategoryVideoListingActivity
import com.zensania.start.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The TV tab: trending, continue watching and category rows, a text search, and a category's page of all its videos. */
@RunWith(RobolectricTestRunner::class)
class TvTabTest {
    @After
    fun tearDown() = Host.shutdown()

    /**
     * Takes the first attached child fragment of type T; first throws if none is attached yet.
     */
    private inline fun <reified T : Fragment> Fragment.child(): T = childFragmentManager.fragments.first { it is T } as T

    /**
     * Reads the TextView with this id in each child the RecyclerView has laid out, so it sees only
     * bound rows, not every adapter item.
     */
    private fun texts(view: View, id: Int) = (view as RecyclerView).let { list ->
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }
    }

    @Test
    fun rowsSearchAndCategoryPages() {
        Host.boot("token-complete")
        val main = Host.launch<MainActivity>(Intent(Host.app, MainActivity::class.java))
        main.findViewById<View>(R.id.imageViewTV).performClick()
        // Waits 1000 ms for the tab switch and the loads it starts.
        Host.settle(1000)
        val tv = main.supportFragmentManager.fragments.first { it is NewTvFragment } as NewTvFragment
        val trending = tv.child<NewTvTrandingFragment>()
        assertEquals(listOf("Paper plate animals", "Volcano in a bottle"), trending.trendingVideoList.map { it.name })
        // The pager shows one page per trending video, so its count matches the two names above.
        assertEquals(2, trending.requireView().findViewById<ViewPager>(com.zensania.activities.R.id.viewPagerTrendingVideos).adapter!!.count)
        val continueRow = tv.child<NewTvContinueWatchingFragment>().requireView()
        assertEquals(View.VISIBLE, continueRow.findViewById<View>(com.zensania.activities.R.id.textViewContinueWatching).visibility)
        assertEquals(listOf("Why is the sky blue?"),
            texts(continueRow.findViewById(com.zensania.activities.R.id.recycleViewContinueWatching), com.zensania.activities.R.id.textViewTitleOfContinueWatching))

        val rows = tv.requireView().findViewById<RecyclerView>(R.id.recycle)
        // Brings position 2 into layout before the category fragments are looked up below.
        rows.scrollToPosition(2)
        Host.settle()
        // The cast throws if any child of NewTvVideoFragment is not a VideoCategoryFragment.
        val categories = tv.child<NewTvVideoFragment>().childFragmentManager.fragments.map { it as VideoCategoryFragment }
        assertEquals(listOf("Science", "Crafts", "Stories"), categories.map { it.name })
        val science = categories[0]
        assertEquals(10, science.categoryVideos.size)
        val scienceRow = science.requireView().findViewById<RecyclerView>(com.zensania.activities.R.id.recycleViewCategoryVideos)
        // Scrolling to index 9, the last of the ten loaded, makes the row load more; after
        // settling, scrollBy brings the new item at index 10 into view so its holder is non-null.
        scienceRow.scrollToPosition(9)
        Host.settle()
        scienceRow.scrollBy(5000, 0)
        assertEquals("Ice cube rescue", scienceRow.findViewHolderForAdapterPosition(10)!!.itemView
            .findViewById<TextView>(com.zensania.activities.R.id.textViewTitleOfVideoCategoryWatching).text.toString())

        val search = tv.requireView().findViewById<EditText>(R.id.editTextSearchVideo)
        search.setText("volcano")
        // Acts as the keyboard's search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Host.settle()
        assertEquals(listOf("Volcano in a bottle"), texts(tv.requireView().findViewById(R.id.recycleViewSearch), com.zensania.activities.R.id.textViewVideoTitle))

        science.requireView().findViewById<View>(com.zensania.activities.R.id.textViewSeeAll).performClick()
        // See all starts the activity through main, so main's shadow holds the intent that
        // Host.launch then starts.
        val all = Host.launch<TvCategoryVideoListingActivity>(shadowOf(main).nextStartedActivity)
        assertEquals("Science", all.findViewById<TextView>(com.zensania.activities.R.id.textViewTitle).text.toString())
        assertEquals(10, all.videoCategoryItemList.size)
        all.findViewById<RecyclerView>(com.zensania.activities.R.id.recyclerViewVideoCategoryList).scrollToPosition(9)
        Host.settle()
        // The listing pages like the row: 10 videos at first, 11 once the last is reached.
        assertEquals(11, all.videoCategoryItemList.size)
    }
}
