/*
 * Shows the intro screen. It logs an analytics event and turns parts of two string resources into
 * bold, underlined, tappable links, and the "started" card opens FirstActivity. Each link is a
 * MyClickableSpan whose id picks its target. Id 1 opens the terms page in WebViewActivity, id 3
 * opens FirstActivity, and any other id opens the privacy page. The spans are placed by fixed
 * character offsets, so they depend on the exact length and wording of the string resources.
 */
package com.zensania.activities

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import com.zensania.api.FirebaseAnalyticsCustoms
import com.zensania.utils.CustomTextView
import java.util.Random

class IntroActivity : AppCompatActivity() {

    var id = 0
    lateinit var mFirebaseAnalyticsCustoms: FirebaseAnalyticsCustoms
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mFirebaseAnalyticsCustoms = FirebaseAnalyticsCustoms(this)
        mFirebaseAnalyticsCustoms.logCurrentEvent(null, 5)
        setContentView(R.layout.activity_intro)
        val content = getString(R.string.terms_of_service_and_privacy_policy)
        val spanString1 = SpannableString(content)
        val termsCservice = MyClickableSpan(content)
        val privacyPolicy = MyClickableSpan(content)
        termsCservice.setId(1)
        privacyPolicy.setId(2)

        // The link spans cover fixed offsets from the end of the terms text
        spanString1.setSpan(termsCservice, spanString1.length - 40, spanString1.length - 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The privacy link stops one character before the end. In a 100-character string it covers
        // indices 85 to 98, and the terms link covers 60 to 80. A string shorter than 40
        // characters makes setSpan throw.
        spanString1.setSpan(privacyPolicy, spanString1.length - 15, spanString1.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The bold spans repeat the link ranges, so exactly the tappable text is bold.
        spanString1.setSpan(StyleSpan(Typeface.BOLD), spanString1.length - 40, spanString1.length - 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanString1.setSpan(StyleSpan(Typeface.BOLD), spanString1.length - 15, spanString1.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        findViewById<CustomTextView>(R.id.txtTerms).setMovementMethod(LinkMovementMethod.getInstance())
        findViewById<CustomTextView>(R.id.txtTerms).setText(spanString1)

        val content1 = getString(R.string.already)
        val spanString2 = SpannableString(content1)
        val login = MyClickableSpan(content)
        login.setId(3)
        // Everything from index 25 to the end becomes the link, so R.string.already must be at
        // least 25 characters long.
        spanString2.setSpan(login, 25, spanString2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanString2.setSpan(StyleSpan(Typeface.BOLD), 25, spanString2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<CustomTextView>(R.id.already).setMovementMethod(LinkMovementMethod.getInstance())
        findViewById<CustomTextView>(R.id.already).setText(spanString2)


        findViewById<CardView>(R.id.started).setOnClickListener {
            startActivity(Intent(this@IntroActivity,FirstActivity::class.java))
        }

    }

    /**
     * It is an inner class so onClick can start activities with the enclosing IntroActivity as
     * context.
     */
    inner class MyClickableSpan(var clicked: String) : ClickableSpan() {
        /**
         * The default of 2 falls into the else branch, so a span whose id is never set opens the
         * privacy page.
         */
        private var id = 2
        override fun getId(): Int {
            return this.id
        }
        fun setId(id: Int) {
            this.id = id
        }

        override fun onClick(tv: View) {

            when (id) {
                1 ->  startActivity(Intent(this@IntroActivity, WebViewActivity::class.java)
                    .putExtra("title", "Terms & conditions").putExtra("link", "https://www.company.example/terms-and-conditions.html"))
                 3 ->  startActivity(Intent(this@IntroActivity,FirstActivity::class.java))
                else -> startActivity(Intent(this@IntroActivity, WebViewActivity::class.java)
                        .putExtra("title", "Privacy Policy").putExtra("link", "https://www.company.example/privacy-policy.html"))
            }
        }
        /**
         * Because super is not called, the default link color is not applied. The text keeps its
         * normal color and only gains an underline.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = true
        }

    }

    /**
     * Returns a value from `from` up to but not including `to`. For example, rand(3, 7) gives 3,
     * 4, 5 or 6. `to` must be greater than `from`, or nextInt throws.
     */
    fun rand(from: Int, to: Int): Int {
        val random = Random()
        return random.nextInt(to - from) + from
    }

}
