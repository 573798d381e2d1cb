/*
 * Walks the blog from the home tab's strip into BlogListActivity and checks paging, the category
 * drawer, text search and opening and sharing a post. Each test boots a signed-in host, launches
 * screens by hand from the intents they start, and reads state from the screens' own lists as well
 * as their views. The stubbed backend's content fixes the titles, counts and ids asserted. One
 * test stops the stub mid-way and another trims its categories before launch.
 */
package com.zensania.activities

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.zensania.R
import com.zensania.fragment.BlogFragmentHome
import com.zensania.fragment.HomeFragment
import com.zensania.start.Host
import com.zensania.stub.BackendStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The blog: the home tab's strip, the list (pages, drawer categories, search), a post read and shared. */
@RunWith(RobolectricTestRunner::class)
class BlogTest {
    @After
    fun tearDown() = Host.shutdown()

    /**
     * Titles of the list screen's posts in their current order, read from its model list rather
     * than from row views.
     */
    private fun titles(list: BlogListActivity) = list.blogList.map { it.title }

    /** Robolectric draws no frames: the drawer slides as each frame's computeScroll would move it. */
    private fun slide(drawer: DrawerLayout) = repeat(10) {
        Host.settle(100)
        drawer.computeScroll()
    }

    @Test
    fun stripListCategoryReadAndShare() {
        Host.boot("token-complete")
        val main = Host.launch<MainActivity>(Intent(Host.app, MainActivity::class.java))
        val home = main.supportFragmentManager.fragments.first { it is HomeFragment }
        val rows = home.requireView().findViewById<RecyclerView>(R.id.recycle)
        // Scrolling the home rows to their last position lets the blog strip attach, so its child
        // fragment can be found below.
        rows.scrollToPosition(rows.adapter!!.itemCount - 1)
        Host.settle()
        val strip = home.childFragmentManager.fragments.first { it is BlogFragmentHome } as BlogFragmentHome
        assertEquals(listOf("10 rainy day activities for toddlers", "Choosing a nursery: a checklist", "Screen time and sleep"),
            strip.blogList.map { it.title })
        strip.requireView().findViewById<View>(R.id.textViewSeeAll).performClick()

        // See all starts the list screen; the intent it started is taken from Host and launched
        // here.
        val list = Host.launch<BlogListActivity>(Host.nextStarted()!!)
        assertEquals(10, list.blogList.size)
        val posts = list.findViewById<RecyclerView>(R.id.recyclerViewBlogList)
        // The first page holds 10 posts; scrolling to position 9, the last of them, fetches the
        // next page, which brings the total to 12.
        posts.scrollToPosition(9)
        Host.settle()
        assertEquals("Rainy weekend art projects", titles(list).last())
        assertEquals(12, list.blogList.size)

        list.findViewById<View>(R.id.imgFilter).performClick()
        val drawer = list.findViewById<DrawerLayout>(R.id.drawerLayoutBlog)
        slide(drawer)
        assertTrue(drawer.isDrawerOpen(GravityCompat.END))
        val categories = list.findViewById<RecyclerView>(R.id.recyclerViewCategories)
        // The category at drawer position 3 is ticked before Apply; the filter button afterwards
        // shows its name, Health.
        categories.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<View>(R.id.chkAreaName).performClick()
        list.findViewById<View>(R.id.txtApply).performClick()
        // Apply closes the drawer, so it is slid again before the filtered list is read.
        slide(drawer)
        Host.settle()
        assertEquals(listOf("Screen time and sleep", "First swimming lessons", "Winter colds: when to see a doctor"), titles(list))
        assertEquals("Health", list.findViewById<TextView>(R.id.imgFilter).text.toString())

        // Tapping the first filtered post opens the web view with that post's id, 104, at the end
        // of the loaded URL.
        posts.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(com.zensania.activities.R.id.blogView).performClick()
        val post = Host.launch<BlogWebViewActivity>(shadowOf(list).nextStartedActivity)
        assertTrue(shadowOf(post.findViewById<WebView>(R.id.webView)).lastLoadedUrl.endsWith("/blog.example/blog-webview?id=104"))
        post.findViewById<View>(R.id.imageViewShare).performClick()
        // The share needs a longer settle before the chooser is read; the shared text carries the
        // post's path URL-encoded, hence the check for content%2F104.
        Host.settle(500)
        val chooser = shadowOf(post).nextStartedActivity
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("content%2F104"))
    }

    @Test
    fun aLaterPageThatCannotBeFetchedHidesItsSpinner() {
        Host.boot("token-complete")
        val list = Host.launch<BlogListActivity>(Intent(Host.app, BlogListActivity::class.java))
        // Stopping the stub after the first page loads makes the next page's fetch fail; the
        // spinner must still be hidden and isLoading reset.
        BackendStub.stop()
        list.findViewById<RecyclerView>(R.id.recyclerViewBlogList).scrollToPosition(9)
        Host.settle()
        assertEquals(View.GONE, list.findViewById<View>(R.id.bottomProgressBar).visibility)
        assertFalse(list.isLoading)
    }

    @Test
    fun searchByTextAndNothingFound() {
        Host.boot("token-complete")
        val list = Host.launch<BlogListActivity>(Intent(Host.app, BlogListActivity::class.java))
        val search = list.findViewById<EditText>(R.id.editTextSearchBlog)
        search.setText("beach")
        // The search runs on the IME search action: a matching word leaves one post and hides the
        // no-blog message, a word with no match empties the list and shows it.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Host.settle()
        assertEquals(listOf("Weekend beach days with kids"), titles(list))
        assertEquals(View.GONE, list.findViewById<View>(R.id.textViewNoBlog).visibility)

        search.setText("volcano")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Host.settle()
        assertEquals(emptyList<String>(), titles(list))
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.textViewNoBlog).visibility)
    }

    @Test
    fun fewerThanFourCategoriesLeaveTheOtherButtonsOff() {
        Host.boot("token-complete")
        val categories = BackendStub.store().list("blog_categories")
        // Removing index 2 until two remain keeps only the first two categories; the second button
        // then carries the second one's name and the third is disabled, while the posts still
        // load.
        while (categories.size() > 2) categories.remove(2)
        val list = Host.launch<BlogListActivity>(Intent(Host.app, BlogListActivity::class.java))
        assertEquals(10, list.blogList.size)
        assertEquals("Things to do", list.findViewById<TextView>(R.id.buttonTwo).text.toString())
        assertFalse(list.findViewById<View>(R.id.buttonThree).isEnabled)
    }
}
