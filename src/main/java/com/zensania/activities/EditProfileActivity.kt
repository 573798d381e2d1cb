/*
 * Lets a signed-in user edit first name, last name, phone prefix and number, and profile picture.
 * The form is filled from the profile cached in preferences, or from a profile API call when that
 * cache is missing or has no phone. The save action checks the three required fields, then either
 * stores the edits as a pending social user and opens LocationActivity, or sends them to the
 * update endpoint and caches the reply. A chosen or captured photo is uploaded to S3 through
 * TransferUtility straight away, and the finished object key lands in str, which updateProfile
 * turns into the picture URL. The S3 client and transfer utility are built in onCreate before any
 * upload can start, and both the picker and LocationActivity report back through onActivityResult.
 */
package com.zensania.activities

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory

import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.zensania.MyApplication
import com.zensania.R
import com.zensania.api.FirebaseAnalyticsCustoms
import com.zensania.api.Retrofit
import com.zensania.api.models.PojoProfile
import com.zensania.api.models.UpdateProfile
import com.zensania.api.models.User
import com.zensania.customPhotoPicker.Picker
import com.zensania.customPhotoPicker.utils.PickerOptions
import com.zensania.helper.CleverTapHelper
import com.zensania.interface_.AlertDialogClickListener
import com.zensania.utils.CircleTransform
import com.zensania.utils.ImageUtils
import com.zensania.utils.NetworkManager
import com.zensania.utils.PrefsManager
import com.zensania.utils.RequestPermission
import com.zensania.utils.RequestPermissionInterface
import com.zensania.utils.Utility
import com.squareup.picasso.Picasso

import java.io.File
import java.util.ArrayList
import java.util.Locale

import kotlinx.android.synthetic.main.activity_edit_profile.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * Implements RequestPermissionInterface so granted permissions come back through performAction,
 * and AlertDialogClickListener so every alert shown through Utility.showAlertDialog is dismissed
 * on either button.
 */
class EditProfileActivity : MainBaseActivity(), RequestPermissionInterface, AlertDialogClickListener{

    /**
     * Built once by createAmazonS3Client and then wrapped by transferUtility; it is not used
     * directly after that.
     */
    private var s3Client: AmazonS3? = null
    private lateinit var requestPermission: RequestPermission
    /**
     * uploadFileToS3 dereferences this with !!, so it relies on setTransferUtility having run in
     * onCreate.
     */
    var transferUtility : TransferUtility? = null
    /**
     * Written by getProfile_2 from the server reply; the form is filled straight from the reply
     * body, not from this field.
     */
    var profile: PojoProfile? = null
    /**
     * Taken from the cached profile, or 0 when there is none; it is both the folder and the
     * file-name prefix of every uploaded S3 key.
     */
    var userID: Int = 0
    lateinit var pickerOptions: PickerOptions
    /**
     * URL of the picture shown in the form; saved back into the cached profile when no new upload
     * has completed.
     */
    var picturePath: String = ""
    var path: String? = null
    /**
     * Stays empty until an upload completes. Once it is non-empty, both the request and the cached
     * profile get a new picture URL built from it.
     */
    var str: String = ""
    /**
     * Local image picked or captured; it is the source for both the S3 upload and the Picasso
     * preview.
     */
    private var imageFile: File? = null
    var network: NetworkManager? = null
    /**
     * Both dialog codes go to Utility.showAlertDialog, and onPositiveClick and onNegativeClick
     * dismiss the dialog whatever code comes back.
     */
    private val DIALOG_VALIDATATION_CODE = 5002
    private val DIALOG_API_ERROR_CODE = 5001

    /**
     * Profile cached under PREF_PROFILE when the screen opens; it decides how the form is filled
     * and supplies the home address type for updates.
     */
    private var saveData: User?=null
    /**
     * Passed as the bucket argument of TransferUtility.upload, so the keys from uploadFileToS3 are
     * stored under it.
     */
    private var bucket = "testimages.photos.example/profilepics"
    var mFirebaseAnalyticsCustoms: FirebaseAnalyticsCustoms? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.network = NetworkManager(this)
        setContentView(R.layout.activity_edit_profile)
        mFirebaseAnalyticsCustoms = FirebaseAnalyticsCustoms(this)
        Timber.e("Param Log value " + intent.getBooleanExtra("log", false))

        mFirebaseAnalyticsCustoms?.logCurrentEvent(null, 9)
        // The cached profile is read before the S3 setup so userID is known before any upload key
        // is built.
        saveData = PrefsManager.get(this@EditProfileActivity).getObject("PREF_PROFILE", User::class.java)
        userID = saveData?.id ?: 0

        // Order matters: credentials build s3Client, and only then can setTransferUtility wrap it.
        s3credentialsProvider()
        setTransferUtility()
        requestPermission = RequestPermission(this)

        // maxCount 1 matches onActivityResult, which reads only the first entry of the picked
        // list.
        pickerOptions = PickerOptions.init()
        pickerOptions.maxCount = 1
        pickerOptions.excludeVideos = true
        pickerOptions.maxVideoDuration = 10

        // Nothing is saved unless onValidate passes; the keyboard is hidden only in that case.
        action_bar_tv_right.setOnClickListener {
            if (onValidate()) {

                // setData sets facebookLogin when the profile's email is reported null. In that
                // case the edits are kept locally under socialuser instead of being sent, and
                // LocationActivity continues the flow under request code 4000.
                if (PrefsManager.get(this@EditProfileActivity).getBoolean("facebookLogin", false)) {

                    val socialuser = User()
                    socialuser.phone = phoneNumber.text.toString()
                    socialuser.phone_prefix = ccp.selectedCountryCodeWithPlus.toString()
                    socialuser.profile_picture_url =  picturePath
                    socialuser.first_name = firstName.text.toString()
                    socialuser.last_name = lastName.text.toString()
                    PrefsManager.get(this@EditProfileActivity).save("socialuser", socialuser)

                    Timber.e("Param Log  value " + intent.getBooleanExtra("log", false))
                    // The log extra forwarded is this intent's own value, falling back to the
                    // stored log preference when the extra is absent.
                    startActivityForResult(Intent(this, LocationActivity::class.java).putExtra("log", intent.getBooleanExtra("log", PrefsManager.get(this@EditProfileActivity).getBoolean("log", false))),4000)
                }else{
                    updateProfile()
                }


                hideKeyboard()
            }

        }

        action_bar_iv_left.setOnClickListener { finish() }
        // Asks for camera and storage access with code 5000. RequestPermission later calls
        // performAction with that code, which opens the picker.
        ll_edit.setOnClickListener {
            val permissionArray = arrayOf(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE)
            requestPermission.askForPermission(permissionArray, 5000, this@EditProfileActivity)
        }
        // With no cached profile the form is fetched only when the network is up. A cached profile
        // without a phone is refetched whatever the network state. Otherwise the cache fills the
        // form with no request.
        if (saveData == null) {
            if (network!!.status) {
                getProfile_2()
            }
        }else{
            if (saveData?.phone.isNullOrEmpty()) {
                getProfile_2()
            }else{
                setData(saveData)
            }
        }


        // The login extra hides the back arrow, and it also makes logoutDialog continue to
        // LocationActivity instead of finishing.
        if (intent.hasExtra("login")){
            action_bar_iv_left.visibility = View.GONE
        }else{
            action_bar_iv_left.visibility = View.VISIBLE

        }

    }

    override fun onResume() {
        // The as? cast skips tracking when the application object is not a MyApplication; this
        // runs on every resume, not only the first.
        super.onResume()
        (application as? MyApplication)?.trackScreenView(this,"/user/profile/edit")
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Launches the picker with the single-photo options built in onCreate; the result comes back
     * through onActivityResult.
     */
    private fun openPickerScreen() {
        if (pickerOptions!=null)
            Picker.startPicker(this, pickerOptions)
    }

    /**
     * Cognito caching credentials are created for EU_WEST_1, the same region createAmazonS3Client
     * gives the client.
     */
    private fun s3credentialsProvider() {
        val credentialsProvider = CognitoCachingCredentialsProvider(this, "YOUR_COGNITO_IDENTITY_POOL_ID", Regions.EU_WEST_1)

        createAmazonS3Client(credentialsProvider)
    }

    private fun createAmazonS3Client(credentialsProvider: CognitoCachingCredentialsProvider) {
        // Create an S3 client
        s3Client = AmazonS3Client(credentialsProvider)

        // Set the region of your S3 bucket
        (s3Client as AmazonS3Client).setRegion(Region.getRegion(Regions.EU_WEST_1))
    }

    /**
     * TransferUtility ties uploads to s3Client and this context; uploadFileToS3 is its only caller
     * here.
     */
    private fun setTransferUtility() {
        transferUtility = TransferUtility(s3Client, this)
    }

    private fun uploadFileToS3() {
        // Object key: "<userID>/<userID>_<timestamp>.jpg"
        val key = "$userID/${userID}_${System.currentTimeMillis()}.jpg"
        // str takes the key only once the transfer completes, so updateProfile sends a picture
        // URL only for an uploaded object. Example: userID 42 at
        // 1700000000000 ms gives "42/42_1700000000000.jpg".
        val uploadObserver = transferUtility!!.upload(bucket, key, imageFile, CannedAccessControlList.PublicRead)
        uploadObserver.setTransferListener(object : TransferListener {
            override fun onStateChanged(id: Int, state: TransferState) {
                if (state == TransferState.COMPLETED) {
                    str = key
                }
            }

            // Progress is only logged; no progress is shown in the UI.
            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                Timber.e("Progress Change $bytesCurrent $bytesTotal")
            }

            // A failed transfer is cancelled by its id so TransferUtility does not keep it queued;
            // str keeps its previous value.
            override fun onError(id: Int, ex: Exception) {
                Timber.e("error upload Image $ex")
                transferUtility!!.cancel(id)
            }
        })
    }
    /**
     * The token comes from PREF_API_TOKEN; a missing token still sends the bare "Bearer " prefix.
     * An unsuccessful response is dropped without any message, and only a transport failure shows
     * a toast. The body goes to the PojoProfile overload of setData.
     */
    private fun getProfile_2() {
        val auth = "Bearer " + PrefsManager.get(this).getString("PREF_API_TOKEN", "")
        Retrofit.getApi().getProfile(auth).enqueue(object : Callback<PojoProfile> {
            override fun onResponse(call: Call<PojoProfile>, response: Response<PojoProfile>) {
                if (response.isSuccessful) {

                    profile = response.body()

                    setData(response.body())
                }

            }

            override fun onFailure(call: Call<PojoProfile>, t: Throwable) {
                Toast.makeText(this@EditProfileActivity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
            }
        })

    }

    /**
     * Fills the form from a cached User and returns at once on null.
     */
    private fun setData(user: User?) {
        if (user == null) {
            return
        } else {
            firstName.setText(if (user.first_name != null) user.first_name else "")
            lastName.setText(if (user.last_name != null) user.last_name else "")

            // A null email hides the field and sets facebookLogin, which sends later saves down
            // the LocationActivity path. A present email is shown read-only: it can't take focus
            // and is drawn in the hint colour.
            if (Utility.isValueNull(user.email)){
                Timber.d("emailUSER ------ " + user.email)
                PrefsManager.get(this).save("facebookLogin", true)

                emailAddress.visibility = View.GONE

            }else{
                emailAddress.visibility = View.VISIBLE
                emailAddress.setText(user.email)
                emailAddress.isFocusable = false
                emailAddress.setTextColor(ContextCompat.getColor(this, R.color.colorHint))
            }

            // An empty prefix or the literal "Code" falls back to the SIM country's calling code;
            // any other value is parsed as an Int, so "44" selects 44.
            var code = user.phone_prefix
            if (code.isNullOrEmpty()){
                var data = getCountryCode()
                ccp.setCountryForPhoneCode(data)
            }else{
                if(code == "Code"){
                    ccp.setCountryForPhoneCode(getCountryCode())
                }else{
                    ccp.setCountryForPhoneCode(code.toInt())
                }

            }
            phoneNumber.setText(if (user.phone != null) user.phone else "")

            // picturePath is kept so a save without a new upload writes the existing URL back to
            // the cache.
            if (!user.profile_picture_url.isNullOrEmpty()) {
                picturePath = user.profile_picture_url!!
                Picasso.get().load(user.profile_picture_url).transform(CircleTransform()).fit().centerCrop().into(userImage)
            } else {
                userImage.setImageResource(R.drawable.profile)
            }

            // Mirrors the redeemer flag into preferences every time the form is filled.
            PrefsManager.get(this).save("is_qrcode_redeemer", user.is_qrcode_redeemer)

        }
    }

    /**
     * Same as the User overload, except that a null email does not set facebookLogin and a shown
     * email stays editable; empty and "Code" prefixes are handled by one check.
     */
    private fun setData(user: PojoProfile?) {
        if (user == null) {
            return
        } else {
            firstName.setText(if (user.first_name != null) user.first_name else "")
            lastName.setText(if (user.last_name != null) user.last_name else "")

            if (Utility.isValueNull(user.email)){


                emailAddress.visibility = View.GONE

            }else{
                emailAddress.visibility = View.VISIBLE
                emailAddress.setText(user.email)

            }

            var code = user.phone_prefix
            if (code.isNullOrEmpty() || code == "Code"){
                var data = getCountryCode()
                ccp.setCountryForPhoneCode(data)
            }else{
                ccp.setCountryForPhoneCode(code.toInt())
            }

            phoneNumber.setText(if (user.phone != null) user.phone else "")

            if (!user.profile_picture_url.isNullOrEmpty()) {
                picturePath = user.profile_picture_url!!
                Picasso.get().load(user.profile_picture_url).transform(CircleTransform()).fit().centerCrop().into(userImage)
            } else {
                userImage.setImageResource(R.drawable.profile)
            }

            PrefsManager.get(this).save("is_qrcode_redeemer", user.is_qrcode_redeemer)

        }
    }

    /**
     * Each CountryCodes entry is split on commas, field 0 being the calling code and field 1 the
     * ISO code, and field 1 is compared with the SIM's ISO code in upper case. For example, entry
     * "44,GB" with SIM iso "gb" returns 44. When no entry matches, or the matching code is empty,
     * the result is 0.
     */
    private fun getCountryCode(): Int {
        val tm = this.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val countrys = resources.getStringArray(R.array.CountryCodes)
        for (country in countrys) {
            val info = country.split(",")
            if (info[1].trim { it <= ' ' } == tm.simCountryIso.uppercase(Locale.ROOT).trim { it <= ' ' }) {
                return if(info[0].isNotEmpty()){
                    info[0].toInt() //return country phone code
                }else{
                    0
                }

            }
        }
        return 0
    }

    /**
     * Builds the update request from the form and preferences, sends it, and on success rebuilds
     * the cached profile from the form.
     */
    private fun updateProfile() {

        var updateModelObject = UpdateProfile()
        updateModelObject.email = emailAddress.text.toString()
        updateModelObject.first_name = firstName.text.toString()
        updateModelObject.last_name = lastName.text.toString()
        // Without a completed upload the picture field is left unset in the request.
        if (str.isNotEmpty()) {
            updateModelObject.profile_picture_url = "http://testimages.photos.example/profilepics/" + str
        }
        updateModelObject.home_address_type = saveData?.home?.address_type ?: ""
        // Home address and coordinates come from preferences stored elsewhere, not from the form.
        updateModelObject.home_address = PrefsManager.get(this@EditProfileActivity).getString("locationName", "")
        var latv = PrefsManager.get(this@EditProfileActivity).getString("addresslat","23.4241")
        var longv = PrefsManager.get(this@EditProfileActivity).getString("addresslong","53.8478")

        if (latv=="null"){
            updateModelObject.home_lat = 23.4241
            updateModelObject.home_lng = 53.8478
        } else {
            updateModelObject.home_lat = latv!!.toDouble()
            updateModelObject.home_lng = longv!!.toDouble()
        }

        var phone = phoneNumber.text.toString()
        // An empty phone is left unset, although onValidate already rejects empty phones before
        // this runs.
        if (phone.isNotEmpty()) {
            updateModelObject.phone =  phone
        }
        // The prefix is sent with its plus sign, as the country picker reports it.
        updateModelObject.phone_prefix = ccp.selectedCountryCodeWithPlus
        val auth = "Bearer " + PrefsManager.get(this@EditProfileActivity).getString("PREF_API_TOKEN", "")
        Timber.d("updateModelObject ------before ----- " + updateModelObject.email)
        // The callback runs after updateProfile has returned, so it reads the form fields as they
        // are at that moment.
        Retrofit.getApi().updateProfile(auth, updateModelObject).enqueue(object : Callback<PojoProfile> {
            override fun onResponse(call: Call<PojoProfile>, response: Response<PojoProfile>) {
                if (response.isSuccessful) {
                    val profile = response.body()
                    if (profile != null) {
                        // The cached profile mixes the form values with id, home and platform from
                        // the server reply.
                        val user = User()
                        user.id = profile.id
                        user.email = emailAddress.text.toString()
                        user.first_name = firstName.text.toString()
                        user.last_name = lastName.text.toString()
                        user.phone = phoneNumber.text.toString()
                        user.home = profile.home
                        user.platform = profile.platform
                        user.phone_prefix = ccp.selectedCountryCodeWithPlus.toString()
                        // A completed upload wins over the previously shown picture URL.
                        if (str.isNotEmpty()) {
                            user.profile_picture_url = "http://testimages.photos.example/profilepics/" + str
                        }else{
                            user.profile_picture_url = picturePath
                        }

                        // Overwrites PREF_PROFILE, so the next opening of this screen fills the
                        // form from this object without a fetch as long as the phone is set.
                        PrefsManager.get(this@EditProfileActivity).save("PREF_PROFILE", user)

                        // The analytics profile is pushed only when the email is non-null.
                        if (user.email != null) {
                            if(userID !=0){
                                CleverTapHelper.getObject().userProfile(user)
                            }

                            CleverTapHelper.getObject().userProfile(user)
                        }

                        // The success dialog decides where the user goes next.
                        logoutDialog()

                    }
                } else {
                    // Utility.checkResponse pulls a message from the error response, and an alert
                    // is shown only when that message is non-null. Any exception it throws is
                    // shown as a long toast instead.
                    try {
                    var msg = Utility.checkResponse(response)
                    if (!Utility.isValueNull(msg))
                        Utility.showAlertDialog(this@EditProfileActivity, getString(R.string.alert), msg, getString(R.string.okay), null, this@EditProfileActivity, DIALOG_API_ERROR_CODE)
                    }catch (e: java.lang.Exception){
                        Toast.makeText(this@EditProfileActivity,e.localizedMessage,Toast.LENGTH_LONG).show()
                    }
                }
            }

            override fun onFailure(call: Call<PojoProfile>, t: Throwable) {
                Toast.makeText(this@EditProfileActivity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
            }
        })

        // Logged right after enqueue, before any response arrives.
        Timber.d("updateModelObject ---after -------- " + updateModelObject.email)
    }

    /**
     * Sets the window to keep the keyboard hidden, then hides it using the focused view's token;
     * with no focused view only the mode changes. Exceptions are printed, not thrown.
     */
    private fun hideKeyboard() {
        try {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            val view = currentFocus
            if (view != null && view.windowToken != null) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Non-cancelable success dialog. OK either opens LocationActivity with request code 4000 when
     * the login extra is present or finishes the screen.
     */
    fun logoutDialog() {

        val alertDialog: AlertDialog.Builder = AlertDialog.Builder(this)
        alertDialog.setTitle("")
        alertDialog.setMessage(getString(R.string.profile_updated_successfully))
        alertDialog.setCancelable(false)

        alertDialog.setPositiveButton(getString(R.string.ok)) { dialog, which ->
            dialog.dismiss()

            if (intent.hasExtra("login")){
                startActivityForResult(Intent(this, LocationActivity::class.java).putExtra("log", intent.getBooleanExtra("log", false)),4000)
            }else{
                finish()
            }

        }
        // Showing a dialog on a finishing activity throws a BadTokenException, so it is skipped in
        // that case.
        if (!isFinishing)
            alertDialog.show()
    }

    /**
     * Checks first name, last name and phone in that order, stopping at the first failure with its
     * own alert. Trimming drops every character up to the space, so a whitespace-only field counts
     * as empty.
     */
    private fun onValidate(): Boolean {
        var firstName = firstName.text.toString()

        if (TextUtils.isEmpty(firstName.trim { it <= ' ' })) {
            Utility.showAlertDialog(this@EditProfileActivity, getString(R.string.profile_update_error_title), getString(R.string.str_first_name), getString(R.string.ok), null, this@EditProfileActivity, DIALOG_VALIDATATION_CODE)
            return false
        }

        var lastName = lastName.text.toString()

        if (TextUtils.isEmpty(lastName.trim { it <= ' ' })) {
            Utility.showAlertDialog(this@EditProfileActivity, getString(R.string.profile_update_error_title), getString(R.string.str_last_name), getString(R.string.ok), null, this@EditProfileActivity, DIALOG_VALIDATATION_CODE)
            return false
        }

        var phone = phoneNumber.text.toString()

        if (TextUtils.isEmpty(phone.trim { it <= ' ' })) {
            Utility.showAlertDialog(this@EditProfileActivity, getString(R.string.profile_update_error_title), getString(R.string.str_valid_phone), getString(R.string.ok), null, this@EditProfileActivity, DIALOG_VALIDATATION_CODE)
            return false
        }

        return true
    }

    /**
     * True only for non-empty text that fully matches Patterns.EMAIL_ADDRESS.
     */
    fun isValidEmail(target: CharSequence?): Boolean {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }

    /**
     * Forwards the result to RequestPermission, which calls performAction with the request code
     * once access is granted.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permission: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permission, grantResults)
        requestPermission.onRequestPermissionsResult(this@EditProfileActivity, requestCode, permission, grantResults, null)

    }

    /**
     * Only code 5000, the photo permission request, opens the picker.
     */
    override fun performAction(type: Int) {
        if (type == 5000) {
            openPickerScreen()
        }
    }

    override fun onPositiveClick(dialog: DialogInterface, requestCode: Int) {
        dialog.dismiss()
    }

    override fun onNegativeClick(dialog: DialogInterface, requestCode: Int) {
        dialog.dismiss()
    }

    /**
     * Only RESULT_OK results are handled, and any exception while handling them is printed and
     * swallowed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            try {
                // Code 4000 comes from LocationActivity. With log true, OK goes back to the caller
                // and this screen finishes. Otherwise the main flag is set and EditAgesActivity
                // opens on top of this screen.
                if (requestCode == 4000) {

                    if (intent.hasExtra("log") && intent.getBooleanExtra("log", false)) {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }else {
                        PrefsManager.get(this@EditProfileActivity).save("main", true)
                        startActivity(Intent(this@EditProfileActivity, EditAgesActivity::class.java))
                    }
                } else if (requestCode == 10) {
                    // Only the first picked URI is used; Utility.getPathFromUri turns it into a
                    // file path for the upload.
                    val result: ArrayList<String>? = data?.getStringArrayListExtra("PICKED_MEDIA_LIST")
                    val uri = Uri.parse(result?.get(0))
                    val realPath: String? = Utility.getPathFromUri(this, uri)
                    imageFile = File(realPath)
                    Timber.e("Url realPath $realPath \n ${imageFile?.path}")
                    path=imageFile!!.path
                    // The upload starts before the preview loads, so it runs even if the preview
                    // fails.
                    uploadFileToS3()
                    Picasso.get()
                            .load(imageFile!!)
                            .fit()
                            .into(userImage, object : com.squareup.picasso.Callback {
                                // Replaces the fitted bitmap with a circular drawable whose corner
                                // radius is half the longer side; a 200×150 bitmap gets 100. The
                                // cast requires Picasso to have set a BitmapDrawable.
                                override fun onSuccess() {
                                    val imageBitmap: Bitmap = (userImage.drawable as BitmapDrawable).bitmap
                                    val imageDrawable = RoundedBitmapDrawableFactory.create(resources, imageBitmap)
                                    imageDrawable.isCircular = true
                                    imageDrawable.cornerRadius = Math.max(imageBitmap.width, imageBitmap.height) / 2.0f
                                    userImage.setImageDrawable(imageDrawable)
                                }

                                // A failed preview leaves the previous image in place.
                                override fun onError(e: Exception?) {

                                }
                            })
                }else if (requestCode == ImageUtils.REQ_CODE_GALLERY_PICTURE) {
                    // The gallery URI is resolved to a file by ImageUtils, then uploaded and
                    // previewed the same way as a picked photo.
                    val selectedImageUri = data?.data
                    imageFile = ImageUtils.getImagePathFromGallery(this, selectedImageUri!!)
                    path=imageFile!!.path
                    uploadFileToS3()
                    Picasso.get()
                            .load(imageFile!!)
                            .fit()
                            .into(userImage, object : com.squareup.picasso.Callback {
                                override fun onSuccess() {
                                    val imageBitmap: Bitmap = (userImage.drawable as BitmapDrawable).bitmap
                                    val imageDrawable = RoundedBitmapDrawableFactory.create(resources, imageBitmap)
                                    imageDrawable.isCircular = true
                                    imageDrawable.cornerRadius = Math.max(imageBitmap.width, imageBitmap.height) / 2.0f
                                    userImage.setImageDrawable(imageDrawable)
                                }

                                override fun onError(e: Exception?) {

                                }
                            })
                } else if (requestCode == ImageUtils.REQ_CODE_CAMERA_PICTURE) {
                    // For a camera result, ImageUtils.getFile supplies the captured image file;
                    // data is not read.
                    imageFile = ImageUtils.getFile(this)
                    path=imageFile!!.path
                    uploadFileToS3()

                    Picasso.get()
                            .load(imageFile!!)
                            .fit()
                            .into(userImage, object : com.squareup.picasso.Callback {
                                override fun onSuccess() {
                                    val imageBitmap: Bitmap = (userImage.drawable as BitmapDrawable).bitmap
                                    val imageDrawable = RoundedBitmapDrawableFactory.create(resources, imageBitmap)
                                    imageDrawable.isCircular = true
                                    imageDrawable.cornerRadius = Math.max(imageBitmap.width, imageBitmap.height) / 2.0f
                                    userImage.setImageDrawable(imageDrawable)
                                }

                                override fun onError(e: Exception?) {

                                }
                            })
                }

            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }


    }


}
