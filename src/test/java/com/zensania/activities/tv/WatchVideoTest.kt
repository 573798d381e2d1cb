/*
 * Plays a trending TV video signed in and checks each action against both the screen and the
 * records in BackendStub's store. The main screen's TV tab is opened and its first trending card's
 * play button is tapped. The VideoDetailsActivity this starts is built by hand, so its lifecycle
 * and its result can be driven later. Like, comment, delete, share and wish-list each run in
 * order, because the counts asserted build on the steps before them. Leaving at 0:42 must send a
 * result back to the main screen that adds the video to continue watching. A second test covers
 * the signed-out screen, which asks the user to sign in instead of writing.
 */
package com.zensania.activities.tv

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.exoplayer2.ui.PlayerView
import com.google.gson.JsonObject
import com.zensania.R
import com.zensania.activities.FirstActivity
import com.zensania.activities.MainActivity
import com.zensania.api.models.tv.ClsVideoDetails
import com.zensania.fragment.tv.NewTvContinueWatchingFragment
import com.zensania.fragment.tv.NewTvFragment
import com.zensania.fragment.tv.NewTvTrandingFragment
import com.zensania.start.Host
import com.zensania.stub.BackendStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** Watching a TV video: it plays, is liked, commented on, shared and wish-listed, and then waits in continue watching. */
@RunWith(RobolectricTestRunner::class)
class WatchVideoTest {
    @After
    fun tearDown() = Host.shutdown()

    /** The stand-in's records of key for the signed-in user (1) and video 1. */
    private fun mine(key: String) = BackendStub.store().list(key).map { it as JsonObject }
        .filter { it["video_id"].asInt == 1 && it["user_id"].asInt == 1 }

    /**
     * Reads a TextView's text by id from the video screen as a String.
     */
    private fun text(screen: VideoDetailsActivity, id: Int) = screen.findViewById<TextView>(id).text.toString()

    @Test
    fun playLikeCommentShareWishlistAndContinue() {
        Host.boot("token-complete")
        val main = Host.launch<MainActivity>(Intent(Host.app, MainActivity::class.java))
        main.findViewById<View>(R.id.imageViewTV).performClick()
        val tv = main.supportFragmentManager.fragments.first { it is NewTvFragment }
        val trending = tv.childFragmentManager.fragments.first { it is NewTvTrandingFragment }
        // The trending pager's views come from com.zensania.activities.R, not com.zensania.R.
        trending.requireView().findViewById<ViewPager>(com.zensania.activities.R.id.viewPagerTrendingVideos).getChildAt(0)
            .findViewById<View>(com.zensania.activities.R.id.imageViewPlayButton).performClick()
        // The play tap starts the video screen for a result; its intent is kept so the result can
        // be handed back to the main screen at the end.
        val started = shadowOf(main).nextStartedActivityForResult
        // Robolectric.buildActivity is used instead of Host.launch so the controller can pause,
        // stop and destroy the screen later.
        val controller = Robolectric.buildActivity(VideoDetailsActivity::class.java, started.intent).setup()
        Host.settle()
        val video = controller.get()
        val player = video.findViewById<PlayerView>(R.id.exoPlayerView).player!!
        // The player's current media item must carry the HLS URL of video 1.
        assertEquals("https://media.example/tv/1/master.m3u8", player.currentMediaItem!!.playbackProperties!!.uri.toString())
        assertEquals("Paper plate animals", text(video, R.id.textViewVideoTitle))

        video.findViewById<View>(R.id.imageViewLike).performClick()
        Host.settle(1000)
        assertEquals(1, mine("video_likes").size)
        // One new like moves the shown count from 2 to "3", so the seeded data already holds two
        // likes on this video.
        assertEquals("3", text(video, R.id.textViewLikeCount))

        video.findViewById<EditText>(R.id.editTextComment).setText("We made a lion!")
        video.findViewById<View>(R.id.textViewPost).performClick()
        Host.settle(1000)
        val comments = video.findViewById<RecyclerView>(R.id.recycleViewComments)
        val newest = comments.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("We made a lion!", newest.findViewById<TextView>(R.id.textViewComment).text.toString())
        // Two of the user's own comments exist after posting, and the shown count is "3", so the
        // seeded data has one own comment and one by someone else.
        assertEquals(2, mine("video_comments").size)
        assertEquals("3", text(video, R.id.textViewCommentCount))
        // The new comment sits at adapter position 0; deleting it and confirming with the positive
        // button leaves only the older own comment, and the count drops back to "2".
        newest.findViewById<View>(R.id.textViewDelete).performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.settle(1000)
        assertEquals(listOf("Trying this at the weekend."), mine("video_comments").map { it["comment"].asString })
        assertEquals("2", text(video, R.id.textViewCommentCount))

        video.findViewById<View>(R.id.imageViewShare).performClick()
        Host.settle(1000)
        // Sharing starts a chooser whose EXTRA_INTENT carries the text, and the text must include
        // video_id=1.
        val shared = shadowOf(video).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("video_id=1"))
        // shares_count is read from the first video record and must be exactly 1 after one share.
        assertEquals(1, BackendStub.store().list("videos")[0].asJsonObject["shares_count"].asInt)

        // The bookmark toggles: the first tap adds one wishlist record for this user and video,
        // and the second removes it, back to zero.
        video.findViewById<View>(R.id.det_img_bookmark).performClick()
        Host.settle(1000)
        assertEquals(1, mine("video_wishlist").size)
        video.findViewById<View>(R.id.det_img_bookmark).performClick()
        Host.settle(1000)
        assertEquals(0, mine("video_wishlist").size)

        // The user drags the bar to 0:42 and leaves.
        val seekBar = video.findViewById<SeekBar>(R.id.seekBarVideoTv)
        // Progress 42 with fromUser true is taken as 42 seconds, which is later stored as the
        // start time "0:0:42".
        shadowOf(seekBar).onSeekBarChangeListener.onProgressChanged(seekBar, 42, true)
        video.findViewById<View>(R.id.det_img_back).performClick()
        // The screen is torn down before its result code and intent are given to the main screen,
        // in the order a real return would follow.
        controller.pause().stop().destroy()
        shadowOf(main).receiveResult(started.intent, shadowOf(video).resultCode, shadowOf(video).resultIntent)
        Host.settle()
        // Exactly one continue-watching record exists for this user and video after the return.
        assertEquals(listOf("0:0:42"), mine("continue_watching").map { it["start_time"].asString })
        val row = tv.childFragmentManager.fragments.first { it is NewTvContinueWatchingFragment } as NewTvContinueWatchingFragment
        // The continue-watching row lists this video first, then the one already saved there.
        assertEquals(listOf("Paper plate animals", "Why is the sky blue?"), row.continueWatchingList.map { it.name })
    }

    @Test
    fun signedOutAndEmptyComment() {
        // Host.boot() with no token starts the app signed out.
        Host.boot()
        // The details object is built by hand and passed in the intent, so the screen opens
        // without going through the TV tab.
        val details = ClsVideoDetails(2, null, "Turn paper plates into a zoo with paint and glue.", 1, false, 2,
            "Paper plate animals", "https://media.example/tv/1/master.m3u8", "0:0:00", false)
        val video = Host.launch<VideoDetailsActivity>(Intent(Host.app, VideoDetailsActivity::class.java)
            .putExtra("video_details", details).putExtra("video_id", 1).putExtra("video_list_type", "video_list_trending"))
        // The two seeded comments on video 1 still show for a signed-out user.
        assertEquals(2, video.findViewById<RecyclerView>(R.id.recycleViewComments).adapter!!.itemCount)

        // Posting with an empty comment box must only show the please-write toast.
        video.findViewById<View>(R.id.textViewPost).performClick()
        assertEquals(Host.app.getString(R.string.please_write_your_comment), ShadowToast.getTextOfLatestToast())
        // Both like and bookmark must open FirstActivity with log set to true instead of changing
        // anything.
        for (id in listOf(R.id.imageViewLike, R.id.det_img_bookmark)) {
            video.findViewById<View>(id).performClick()
            val signIn = shadowOf(video).nextStartedActivity
            assertEquals(FirstActivity::class.java.name, signIn.component!!.className)
            assertTrue(signIn.getBooleanExtra("log", false))
        }
        Host.settle(1000)
        // Video 1 keeps its two like records, so the signed-out taps reach no like request.
        assertEquals(2, BackendStub.store().list("video_likes").count { (it as JsonObject)["video_id"].asInt == 1 })
    }
}
