/*
 * Walks an experience's review screens with the backend stub behind them, checking both the
 * screens and the stub's stored reviews, votes, comments and media. openReviews boots the
 * signed-in account and reaches ReviewActivity from the first card's details. row reads the list's
 * laid-out children by index. confirm presses the positive button of the latest AlertDialog, of
 * either class, and then settles. The photo path chains three screens by hand: the app's picker,
 * the answer a system picker would give it, and the crop screen, with each result forwarded to the
 * screen that asked.
 */
package com.zensania.activities

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.zensania.customPhotoPicker.PickerActivity
import com.zensania.start.Host
import com.zensania.stub.BackendStub
import kotlinx.android.synthetic.main.activity_wishlist_description.*
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** An experience's reviews: read, vote, write with a photo, delete one's own; a review's comments; its photo full screen. */
@RunWith(RobolectricTestRunner::class)
class ReviewsTest {
    @After
    fun tearDown() = Host.shutdown()

    private fun openReviews(): ReviewActivity {
        Host.boot("token-complete")
        openDetailsFromCard(1).rl_review.performClick()
        return Host.launch(Host.nextStarted()!!)
    }

    /**
     * getChildAt counts laid-out children, which match adapter positions only while the list is
     * unscrolled and every row fits on screen.
     */
    private fun row(reviews: ReviewActivity, position: Int) = reviews.findViewById<RecyclerView>(R.id.rv_review).getChildAt(position)

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /**
     * Returns null once the review has left the store, which the delete check relies on.
     */
    private fun review(id: Int) = BackendStub.store().list("reviews").map { it as JsonObject }.firstOrNull { it["id"].asInt == id }

    /**
     * as? tries the androidx AlertDialog first and as falls back to the framework one, so any
     * other dialog type throws ClassCastException.
     */
    private fun confirm() = (ShadowDialog.getLatestDialog() as android.app.Dialog).let {
        (it as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE) ?: (it as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)
    }.performClick().also { Host.settle(100) }

    @Test
    fun readsVotesAndWritesAReviewWithAPhoto() {
        val reviews = openReviews()
        // newest first: Omar's, then the user's own
        assertEquals("Omar Saleh", text(row(reviews, 0), R.id.itemListReviewNewNameTV))
        assertEquals("Layla Haddad", text(row(reviews, 1), R.id.itemListReviewNewNameTV))
        assertEquals("1", text(row(reviews, 0), R.id.itemListReviewNewLikeCountTV))
        assertEquals("0", text(row(reviews, 0), R.id.itemListReviewNewUnLikeCountTV))

        // Disliking the first row moves its single like over to a dislike. The store keeps both
        // votes on review 2, in the order they were cast.
        row(reviews, 0).findViewById<View>(R.id.itemListReviewNewDisLikeLL).performClick()
        Host.settle(1000)
        assertEquals("1", text(row(reviews, 0), R.id.itemListReviewNewUnLikeCountTV))
        assertEquals("0", text(row(reviews, 0), R.id.itemListReviewNewLikeCountTV))
        assertEquals(listOf("like", "dislike"), review(2)!!["votes"].asJsonArray.map { (it as JsonObject)["vote"].asString })

        val submit = reviews.findViewById<View>(R.id.txtSubmitReview)
        // With no rating chosen, submitting is refused with a dialog.
        submit.performClick()
        assertEquals("Please rate this event.", shownDialogMessage())
        ShadowDialog.getLatestDialog().dismiss()

        // The love icon gives the top rating, which is read back as 5 from the stored review.
        reviews.findViewById<View>(R.id.imgLove).performClick()
        reviews.findViewById<TextView>(R.id.edtTitle).text = "Loved the zip line"
        reviews.findViewById<TextView>(R.id.edtExperience).text = "Go early, it gets busy."
        // a photo from the system's picker, through the app's picker and crop screens
        shadowOf(Host.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        reviews.findViewById<View>(R.id.activityReviewAddPhotoCV).performClick()
        val pick = Host.nextStarted()!!
        val picker = Host.launch<PickerActivity>(pick)
        // The file goes in the app's cache dir, so Uri.fromFile hands the picker a file it can
        // open.
        val photo = File(Host.app.cacheDir, "slide.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -39)) }
        // The picker's own next started activity is answered with RESULT_OK and the file's Uri, as
        // a system picker would answer.
        shadowOf(picker).receiveResult(shadowOf(picker).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The picker's result and code are then handed to the review screen as the answer to its
        // pick request, which starts the crop screen.
        shadowOf(reviews).receiveResult(pick, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        Host.launch<ImageListCropActivity>(Host.nextStarted()!!).findViewById<View>(R.id.activityImageListDoneCV).performClick()
        submit.performClick()
        Host.settle(1000)

        assertEquals("Your review was published.", shownDialogMessage())
        val written = BackendStub.store().list("reviews").map { it as JsonObject }.last()
        assertEquals(5, written["rating"].asInt)
        assertEquals("Loved the zip line", written["title"].asString)
        assertEquals("Go early, it gets busy.", written["review"].asString)
        assertEquals(1, written["review_image"].asJsonArray.size())
        // One stored media object backs the single review image.
        assertEquals(1, BackendStub.store().`object`("media").size())
        confirm()
        assertEquals(Activity.RESULT_OK, shadowOf(reviews).resultCode)
    }

    @Test
    fun opensAPhotoDeletesOwnReviewAndCommentsInDetails() {
        val reviews = openReviews()
        // Row 1 holds the user's own review. Its first photo opens the full-screen gallery with
        // that single address in "carlous_image".
        row(reviews, 1).findViewById<View>(R.id.itemListReviewNewReviewImage1CV).performClick()
        val gallery = Host.nextStarted()!!
        assertEquals(FullScreenImageViewActivity::class.java.name, gallery.component!!.className)
        assertEquals(listOf("https://cdn.example/reviews/1-bridge.jpg"), gallery.getStringArrayListExtra("carlous_image"))

        // only the user's own review can be deleted
        assertEquals(View.GONE, row(reviews, 0).findViewById<View>(R.id.itemListReviewDeleteIV).visibility)
        row(reviews, 1).findViewById<View>(R.id.itemListReviewDeleteIV).performClick()
        confirm()
        Host.settle(1000)
        assertEquals("Your review has been deleted.", shownDialogMessage())
        assertEquals(null, review(1))

        // After the delete only review 2 is left, so row 0 opens its details.
        row(reviews, 0).findViewById<View>(R.id.itemListReviewMainCV).performClick()
        val details = Host.launch<ReviewDetailsActivity>(Host.nextStarted()!!)
        details.findViewById<TextView>(R.id.activityReviewDetailsCommentET).text = "Thanks, noted!"
        details.findViewById<View>(R.id.activityReviewDetailsPostTV).performClick()
        Host.settle(1000)
        assertEquals("Your comment has been posted.", shownDialogMessage())
        // The count covers the comment that was already there plus the new one.
        assertEquals("2", text(details.window.decorView, R.id.activityReviewDetailsCommentsCountTV))
        assertEquals(listOf("Agreed, mornings are best.", "Thanks, noted!"), review(2)!!["comments"].asJsonArray.map { (it as JsonObject)["comment"].asString })

        val comments = details.findViewById<RecyclerView>(R.id.activityReviewDetailsRV)
        // Child 1 is the new comment. Deleting it leaves one comment both in the store and in the
        // adapter.
        comments.getChildAt(1).findViewById<View>(R.id.itemListReviewCommentDeleteIV).performClick()
        confirm()
        Host.settle(1000)
        assertEquals("Your comment has been deleted.", shownDialogMessage())
        assertEquals(1, review(2)!!["comments"].asJsonArray.size())
        assertEquals(1, comments.adapter!!.itemCount)
    }
}
