/*
 * Goes through EditProfileActivity's save: its name and phone checks, picking an avatar through
 * PickerActivity and uploading it, then the saved profile. Results between the screens are handed
 * back by hand with receiveResult, from the picker's started activity to the picker and from the
 * picker to the edit screen. After saving, the stub's user record and the PREF_PROFILE copy must
 * both hold the new phone and picture URL. The success dialog's button then closes the screen.
 */
package com.zensania.activities

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import com.zensania.R
import com.zensania.api.models.User
import com.zensania.customPhotoPicker.PickerActivity
import com.zensania.start.Host
import com.zensania.stub.BackendStub
import com.zensania.utils.PrefsManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File

/** Edit profile from the Account tab: the checks, an avatar picked and uploaded, PUT user and the stored profile. */
@RunWith(RobolectricTestRunner::class)
class EditProfileTest {
    @After
    fun tearDown() = Host.shutdown()

    @Test
    fun aPickedAvatarAndAPhoneAreSaved() {
        Host.boot("token-incomplete")
        val edit = Host.launch<EditProfileActivity>(Intent(Host.app, EditProfileActivity::class.java))
        assertEquals("Omar", edit.findViewById<EditText>(R.id.firstName).text.toString())

        // A single space counts as an empty first name; once the name is restored, the phone check
        // fails next, so the name is checked first.
        edit.findViewById<EditText>(R.id.firstName).setText(" ")
        edit.findViewById<View>(R.id.action_bar_tv_right).performClick()
        assertEquals(edit.getString(R.string.str_first_name), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        edit.findViewById<EditText>(R.id.firstName).setText("Omar")
        edit.findViewById<View>(R.id.action_bar_tv_right).performClick()
        assertEquals(edit.getString(R.string.str_valid_phone), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)

        // Camera and storage are granted before the avatar tap, which then starts the picker for a
        // result with request code 10.
        shadowOf(Host.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        edit.findViewById<View>(R.id.ll_edit).performClick()
        val toPicker = shadowOf(edit).nextStartedActivityForResult
        assertEquals(10, toPicker.requestCode)
        val picker = Host.launch<PickerActivity>(toPicker.intent)
        // A 64-byte file in the cache serves as the chosen image; its file URI answers the
        // activity the picker started, and the picker's own result is handed to the edit screen.
        val photo = File(Host.app.cacheDir, "me.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        shadowOf(picker).receiveResult(shadowOf(picker).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        shadowOf(edit).receiveResult(toPicker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        Host.settle(500)
        // The upload leaves exactly one file in user 2's folder under the files directory's s3
        // path, named with the user id, an underscore and digits.
        val uploaded = File(Host.app.filesDir, "s3/testimages.photos.example/profilepics/2").listFiles()!!.single()
        assertTrue(uploaded.name.matches(Regex("2_\\d+\\.jpg")))

        edit.findViewById<EditText>(R.id.phoneNumber).setText("501234568")
        edit.findViewById<View>(R.id.action_bar_tv_right).performClick()
        Host.settle()
        val updated = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(edit.getString(R.string.profile_updated_successfully), shadowOf(updated).message)
        val user = BackendStub.store().list("users").map { it.asJsonObject }.single { it.get("id").asInt == 2 }
        assertEquals("501234568", user.get("phone").asString)
        // The saved picture URL joins the bucket path with the uploaded file's name, and the same
        // value is kept locally under PREF_PROFILE.
        assertEquals("http://testimages.photos.example/profilepics/2/${uploaded.name}", user.get("profile_picture_url").asString)
        assertEquals(user.get("profile_picture_url").asString,
            PrefsManager.get(Host.app).getObject("PREF_PROFILE", User::class.java)!!.profile_picture_url)
        updated.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.settle(200)
        assertTrue(edit.isFinishing)
    }
}
