/*
 * Checks the first-run screen under Robolectric: the button on IntroActivity must start
 * FirstActivity, and each of the two clickable spans in its terms text must start WebViewActivity
 * with its own page address in the "link" extra. The spans are read from the TextView's Spanned
 * text rather than touched, and each span's click is given the TextView itself.
 */
package com.zensania.activities

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.zensania.R
import com.zensania.start.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Onboarding: IntroActivity's button opens FirstActivity; its terms and privacy links open WebViewActivity. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    @After
    fun tearDown() = Host.shutdown()

    @Test
    fun getStartedOpensFirstActivityAndTheLinksTheirPages() {
        Host.boot()
        val intro = Host.launch<IntroActivity>(Intent(Host.app, IntroActivity::class.java))
        intro.findViewById<View>(R.id.started).performClick()
        assertEquals(FirstActivity::class.java.name, Host.nextStarted()!!.component!!.className)

        val terms = intro.findViewById<TextView>(R.id.txtTerms)
        val text = terms.text as Spanned
        // Sorting by span start makes the list follow the text order, whatever order getSpans
        // returns them in. The label check below depends on that order.
        val links = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        assertEquals(listOf("Terms and Conditions", "Privacy Policy"), links.map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).trim().toString() })
        // Each click is followed at once by one nextStarted read, so every started intent pairs
        // with the link that caused it.
        val pages = links.map { it.onClick(terms); Host.nextStarted()!! }
        assertEquals(listOf(WebViewActivity::class.java.name, WebViewActivity::class.java.name), pages.map { it.component!!.className })
        assertEquals(listOf("https://www.company.example/terms-and-conditions.html", "https://www.company.example/privacy-policy.html"),
            pages.map { it.getStringExtra("link") })
    }
}
