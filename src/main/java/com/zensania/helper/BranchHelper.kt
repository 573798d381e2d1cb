/*
 * Builds Branch short links for sharing events, curated lists and friend invites, then passes them
 * to an Android share sheet or to WhatsApp. Each sharing function describes the content in a
 * BranchUniversalObject and the tracking tags and desktop fallback in LinkProperties, then calls
 * generateShortUrl. The URL comes back in a listener, which acts only when there is no error and
 * the URL is non-empty. The curated-list functions keep the newest link in the private
 * SharedPreferences file "curatedLink". WhatsApp messages are sent as an ACTION_VIEW intent on an
 * api.whatsapp.com send URL, pinned to the first installed of three packages.
 */
package com.zensania.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.facebook.FacebookSdk
import com.google.gson.GsonBuilder
import com.zensania.R
import com.zensania.api.models.PojoList
import com.zensania.api.models.User
import com.zensania.utils.PrefsManager
import com.zensania.utils.Utility
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch
import io.branch.referral.util.ContentMetadata
import io.branch.referral.util.LinkProperties
import org.json.JSONObject
import timber.log.Timber
import java.net.URLEncoder

class BranchHelper {
    /**
     * String values for Branch link properties and control parameters. The escaped dollar makes
     * the desktop key the literal text "$desktop_url", which is Branch's key for the page opened
     * on desktop browsers.
     */
    object PROPERTIES {
        const val CHANNEL_FACEBOOK = "facebook"
        const val FEATURE_SHARING = "sharing"
        const val CAMPAIGN_EXPERIENCE = "Event Details Android"
        const val CAMPAIGN_CURATED = "Curated List Android"
        const val STAGE = "new user"
        const val CONTROL_PARAM_DESKTOP_URL = "\$desktop_url"
        const val CONTROL_PARAM_CUSTOM = "custom"
        const val CONTROL_PARAM_CUSTOM_VALUE = "data"
        /**
         * Every link request sets this key to the current time in milliseconds, so no two calls
         * send the same parameter set.
         */
        const val CONTROL_PARAM_CUSTOM_RANDOM = "custom_random"
        const val USER_ID = "user_id"
    }

    /**
     * Keys for custom metadata on the links. Only EVENT_DETAILS, POST_ID, CURATED_ID and
     * COUNTRY_CODE are written in this file.
     */
    object KEYS {

        const val TYPE = "type"
        const val EXPERIENCE_ID = "exp_id"
        const val REFERRING_LINK = "~referring_link"
        const val BLOG_DETAILS = "blog_details"
        const val EVENT_DETAILS = "event_details"
        const val VIDEO_DETAILS = "video_details"
        const val CURATED_ID = "curated_id"
        const val POST_ID = "post_id"
        const val VIDEO_ID = "video_id"
        const val AFFILIATE_ID = "affiliate_id"
        const val AFFILIATE = "affiliate"
        const val COUNTRY_CODE = "country_code"
        const val CREATE_NEW_TAB = "create_new_tab"
    }

    /**
     * Stateless functions called on the class itself. Apart from the shared preferences they read
     * or write, they keep no state between calls.
     */
    companion object {
        /**
         * Shares a PojoList event. A link is generated first, and its listener then either sends a
         * WhatsApp text to whatsAppNumber or opens a plain-text chooser. screen is read only on
         * the WhatsApp path.
         */
        fun shareExperience(event: PojoList, activity: Activity, whatsAppFlag: Boolean, screen: String, whatsAppNumber: String) {
            try {
                // Strips every double quote from the caller's own event object, so the change
                // stays after the call. For example, Say "hi" becomes Say hi. The cleaned text is
                // also what goes into the Gson JSON below.
                if (event.description != null && event.description.toString().isNotEmpty() &&
                        event.description.toString().contains("\"")) {
                    event.description = event.description.toString().replace("\"", "")
                }
                // With use_web_url true the event's web_url is used as it is. Otherwise the base
                // from Utility.getUrl is joined directly to event.url, with no separator added
                // between them.
                val FB_URL = if (event.use_web_url) event.web_url.toString() else Utility.getUrl(activity) + event.url
                // The canonical identifier is "content/" plus the id, so id 42 gives "content/42".
                // The whole event, serialized by Gson, goes under event_details so the receiving
                // side can rebuild it from the link alone.
                val branchUniversalObject = BranchUniversalObject()
                        .setCanonicalIdentifier("content/${event.id}")
                        .setTitle(event.title.toString())
                        .setContentDescription(event.description.toString())
                        .setContentImageUrl(event.image_url.toString())
                        .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                        .setContentMetadata(ContentMetadata()
                                .addCustomMetadata(KEYS.EVENT_DETAILS, GsonBuilder().create().toJson(event, PojoList::class.java))
                                .addCustomMetadata(KEYS.POST_ID, event.id.toString())
                        )
                // Tags the link with channel facebook, feature sharing, campaign "Event Details
                // Android" and stage "new user". The desktop fallback is FB_URL.
                val linkProperties = LinkProperties()
                        .setChannel(PROPERTIES.CHANNEL_FACEBOOK)
                        .setFeature(PROPERTIES.FEATURE_SHARING)
                        .setCampaign(PROPERTIES.CAMPAIGN_EXPERIENCE)
                        .setStage(PROPERTIES.STAGE)
                        .addControlParameter(PROPERTIES.CONTROL_PARAM_DESKTOP_URL, FB_URL)
                        .addControlParameter(PROPERTIES.CONTROL_PARAM_CUSTOM, PROPERTIES.CONTROL_PARAM_CUSTOM_VALUE)
                        .addControlParameter(PROPERTIES.CONTROL_PARAM_CUSTOM_RANDOM, java.util.Calendar.getInstance().timeInMillis.toString())


                // The outer try covers only the setup. Code in this listener, including
                // startActivity, is outside it. On an error or an empty URL nothing happens and
                // nothing is shown to the user.
                branchUniversalObject.generateShortUrl(activity, linkProperties, Branch.BranchLinkCreateListener { url, error ->
                    if (error == null && url != null && url.isNotEmpty()) {
                        if (whatsAppFlag) {
                            var str_title = activity.getString(R.string.str_whatsapp)
                            // The default message fills the title and the short URL into
                            // str_whatsapp. It is replaced below for the "booking" and "payment"
                            // screens. Any other value keeps the default.
                            str_title = String.format(str_title, event.title, url)
                            if (screen != "" && screen == "booking") {
                                str_title = activity.getString(R.string.str_whatsapp_booking)
                                str_title = String.format(str_title, event.title, url)
                            } else if (screen != "" && screen == "payment") {
                                str_title = activity.getString(R.string.str_whatsapp_payment)
                                str_title = String.format(str_title, event.title, url)
                            }

                            try {
                                val packageManager = activity.packageManager
                                val i = Intent(Intent.ACTION_VIEW)
                                // Only the message text is URL-encoded, as UTF-8. whatsAppNumber
                                // is joined into the query exactly as passed.
                                val wpurl = "https://api.whatsapp.com/send?phone=" + whatsAppNumber + "&text=" + URLEncoder.encode(str_title, "UTF-8")
                                // Prefer the regular WhatsApp app, then Business, then GB WhatsApp
                                if (Utility.isAppInstalled(activity, "com.whatsapp")) {
                                    i.`package` = "com.whatsapp"
                                } else if (Utility.isAppInstalled(activity, "com.whatsapp.w4b")) {
                                    i.`package` = "com.whatsapp.w4b"
                                } else if (Utility.isAppInstalled(activity, "com.gbwhatsapp")) {
                                    i.`package` = "com.gbwhatsapp"
                                } else {
                                    // If none of the three is installed, the intent is still
                                    // pinned to com.whatsapp. resolveActivity then finds nothing
                                    // and only a log line is written.
                                    i.`package` = "com.whatsapp"
                                }
                                i.data = Uri.parse(wpurl)
                                // Checking resolveActivity first means the intent is started only
                                // when some activity can handle it. Without that check,
                                // startActivity would throw for an unresolvable intent.
                                if (i.resolveActivity(packageManager) != null) {
                                    activity.startActivity(i)
                                } else {
                                    Timber.e("ERROR WHATSAPP Not Installed")
                                }
                            } catch (e: Exception) {
                                Timber.e("ERROR WHATSAPP " + e)
                            }
                        } else {
                            // The non-WhatsApp path shares only the bare URL as text/plain,
                            // through a chooser titled with send_to.
                            val i = Intent()
                            i.action = Intent.ACTION_SEND
                            i.putExtra(Intent.EXTRA_TEXT, url)
                            i.type = "text/plain"
                            activity.startActivity(Intent.createChooser(i, activity.getString(R.string.send_to)))
                        }

                    }
                })
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        /**
         * Same flow as shareExperience, but for a raw JSONObject and with the signed-in user's id
         * added to the link. The listener always opens a generic chooser, whichever value
         * whatsAppFlag has.
         */
        fun shareExperienceWithUserId(event: JSONObject, activity: Activity, whatsAppFlag: Boolean) {
            // Reads the stored profile through the Facebook SDK's application context. This read
            // happens before the try, so anything it throws reaches the caller.
            val user = PrefsManager(FacebookSdk.getApplicationContext()).getObject("PREF_PROFILE", User::class.java)
            try {
                // getString throws JSONException when "description" is missing. The catch below
                // then prints it and no link is made. put writes the quote-free text back into the
                // caller's JSONObject.
                if (event.getString("description") != null && event.getString("description").toString().isNotEmpty() &&
                        event.getString("description").toString().contains("\"")) {
                    event.put("description", event.getString("description").toString().replace("\"", ""))
                }

                // getBoolean throws if "use_web_url" is absent or is not a boolean. That also ends
                // the call through the catch.
                val FB_URL = if (event.getBoolean("use_web_url")) event.getString("web_url").toString() else Utility.getUrl(activity) + event.getString("url")

                val branchUniversalObject = BranchUniversalObject()
                        .setCanonicalIdentifier("content/${event.getInt("id")}")
                        .setTitle(event.getString("title").toString())
                        .setContentDescription(event.getString("description").toString())
                        .setContentImageUrl(event.getString("image_url").toString())
                        .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                        .setContentMetadata(ContentMetadata()
                                .addCustomMetadata(KEYS.EVENT_DETAILS, event.toString())
                                .addCustomMetadata(KEYS.POST_ID, event.getInt("id").toString())
                        )
                val linkProperties = LinkProperties()
                        .setChannel(PROPERTIES.CHANNEL_FACEBOOK)
                        .setFeature(PROPERTIES.FEATURE_SHARING)
                        .setCampaign(PROPERTIES.CAMPAIGN_EXPERIENCE)
                        .setStage(PROPERTIES.STAGE)
                        .addControlParameter(PROPERTIES.CONTROL_PARAM_DESKTOP_URL, FB_URL)
                        .addControlParameter(PROPERTIES.USER_ID, user!!.id.toString())
                        .addControlParameter(PROPERTIES.CONTROL_PARAM_CUSTOM, PROPERTIES.CONTROL_PARAM_CUSTOM_VALUE)
                        .addControlParameter(PROPERTIES.CONTROL_PARAM_CUSTOM_RANDOM, java.util.Calendar.getInstance().timeInMillis.toString())


                branchUniversalObject.generateShortUrl(activity, linkProperties, Branch.BranchLinkCreateListener { url, error ->
                    if (error == null && url != null && url.isNotEmpty()) {
                        // The shared text is the fixed string, a newline, then the short URL.
                        val str_title = activity.getString(R.string.just_saw_this_on_Zensania_and_thought_you_might_like_it_too)
                        val sendIntent = Intent(Intent.ACTION_SEND)
                        sendIntent.type = "text/plain"
                        sendIntent.putExtra(Intent.EXTRA_TEXT, "$str_title\n$url")
                        activity.startActivity(Intent.createChooser(sendIntent, "Share"))
                    }
                })
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        /**
         * Builds an invite link that carries only the user id. It sets no canonical identifier,
         * description or image, and shares the link through a chooser with fixed invite text.
         */
        fun inviteFriendWithUserId(activity: Activity) {
            try {
                val user = PrefsManager(FacebookSdk.getApplicationContext()).getObject("PREF_PROFILE", User::class.java)
                val FB_URL = "https://zensania.com/" + user!!.getId()
                val branchUniversalObject = BranchUniversalObject()
                        .setTitle(activity.getString(R.string.app_name))
                        .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                        .setContentMetadata(ContentMetadata()
                                .addCustomMetadata(PROPERTIES.USER_ID, user.getId().toString())
                        )
                // Uses the same campaign value as the event links, "Event Details Android", and
                // not the curated campaign.
                val linkProperties = LinkProperties()
                        .setChannel(PROPERTIES.CHANNEL_FACEBOOK)
                        .setFeature(PROPERTIES.FEATURE_SHARING)
                        .setCampaign(PROPERTIES.CAMPAIGN_EXPERIENCE)
                        .setStage(PROPERTIES.STAGE)
                        .addControlParameter(PROPERTIES.CONTROL_PARAM_DESKTOP_URL, FB_URL)
                        .addControlParameter(PROPERTIES.CONTROL_PARAM_CUSTOM, PROPERTIES.CONTROL_PARAM_CUSTOM_VALUE)
                        .addControlParameter(PROPERTIES.CONTROL_PARAM_CUSTOM_RANDOM, java.util.Calendar.getInstance().timeInMillis.toString())


                branchUniversalObject.generateShortUrl(activity, linkProperties, Branch.BranchLinkCreateListener { url, error ->
                    if (error == null && url != null && !url.isNullOrEmpty()) {
                        val str_title = activity.getString(R.string.i_m_using_Zensania_to_book_kids_activities)
                        val sendIntent = Intent(Intent.ACTION_SEND)
                        sendIntent.type = "text/plain"
                        sendIntent.putExtra(Intent.EXTRA_TEXT, str_title + "\n" + url)
                        activity.startActivity(Intent.createChooser(sendIntent, "Share"))
                    }
                })
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        /**
         * Generates a curated-list link and only stores it. Nothing is shared, so other code can
         * read the link from the "curatedLink" preferences later.
         */
        fun curatedListButtonPress(activity: Activity, curatedId: String?, internalName: String, curatedName: String, curatedThumbnailImage: String, curatedDescription: String) {
            try {
                val pm = PrefsManager.get(activity)
                var DOMAIN_NAME = pm.getString("PREF_RELEASE", "production")
                DOMAIN_NAME = if (DOMAIN_NAME.equals("production", true)) {
                    "https://www.zensania.com"
                } else {
                    "http://staging.zensania.com"
                }
                val FB_URL = "$DOMAIN_NAME/curated-list/$curatedId"
                val canonicalIdentifier = "content/$internalName"
                val title = curatedName
                val contentDescription = curatedDescription
                val imgURL = curatedThumbnailImage

                val branchUniversalObject = BranchUniversalObject()
                        .setCanonicalIdentifier(canonicalIdentifier)
                        .setTitle(title)
                        .setContentDescription(contentDescription)
                        .setContentImageUrl(imgURL)
                        .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                        .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                        .setContentMetadata(ContentMetadata()
                                .addCustomMetadata(KEYS.CURATED_ID, curatedId)
                                .addCustomMetadata(KEYS.COUNTRY_CODE, Utility.getCountryCode(activity))
                        )
                // Tagged with the curated campaign "Curated List Android". Country code metadata
                // from Utility.getCountryCode is added to the content above.
                val linkProperties = LinkProperties()
                        .setChannel(PROPERTIES.CHANNEL_FACEBOOK)
                        .setFeature(PROPERTIES.FEATURE_SHARING)
                        .setCampaign(PROPERTIES.CAMPAIGN_CURATED)
                        .setStage(PROPERTIES.STAGE)
                        .addControlParameter(PROPERTIES.CONTROL_PARAM_DESKTOP_URL, FB_URL)
                        .addControlParameter(PROPERTIES.CONTROL_PARAM_CUSTOM, PROPERTIES.CONTROL_PARAM_CUSTOM_VALUE)
                        .addControlParameter(PROPERTIES.CONTROL_PARAM_CUSTOM_RANDOM, java.util.Calendar.getInstance().timeInMillis.toString())

                branchUniversalObject.generateShortUrl(activity, linkProperties, Branch.BranchLinkCreateListener { url, error ->
                    if (error == null && url != null && url.isNotEmpty()) {
                        val prefs = activity.getSharedPreferences("curatedLink", Context.MODE_PRIVATE)
                        // apply updates the in-memory preferences at once, so the clear and then
                        // the put leave the file holding only the newest link under "curatedLink".
                        prefs.edit().clear().apply()
                        prefs.edit().putString("curatedLink", url).apply()
                    }
                })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Same link building and storing as curatedListButtonPress. Once the link is saved, it
         * also opens a chooser that shares the bare URL.
         */
        fun shareCurated(activity: Activity, curatedId: String?, internalName: String, curatedName: String, curatedThumbnailImage: String, curatedDescription: String) {
            try {
                val pm = PrefsManager.get(activity)
                var DOMAIN_NAME = pm.getString("PREF_RELEASE", "production")
                DOMAIN_NAME = if (DOMAIN_NAME.equals("production", true)) {
                    "https://www.zensania.com"
                } else {
                    "http://staging.zensania.com"
                }

                val FB_URL = "$DOMAIN_NAME/curated-list/$curatedId"
                val canonicalIdentifier = "content/$internalName"
                val title = curatedName
                val contentDescription = curatedDescription
                val imgURL = curatedThumbnailImage

                val branchUniversalObject = BranchUniversalObject()
                        .setCanonicalIdentifier(canonicalIdentifier)
                        .setTitle(title)
                        .setContentDescription(contentDescription)
                        .setContentImageUrl(imgURL)
                        .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                        .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                        .setContentMetadata(ContentMetadata()
                                .addCustomMetadata(KEYS.CURATED_ID, curatedId)
                                .addCustomMetadata(KEYS.COUNTRY_CODE, Utility.getCountryCode(activity))
                        )
                val linkProperties = LinkProperties()
                        .setChannel(PROPERTIES.CHANNEL_FACEBOOK)
                        .setFeature(PROPERTIES.FEATURE_SHARING)
                        .setCampaign(PROPERTIES.CAMPAIGN_CURATED)
                        .setStage(PROPERTIES.STAGE)
                        .addControlParameter(PROPERTIES.CONTROL_PARAM_DESKTOP_URL, FB_URL)
                        .addControlParameter(PROPERTIES.CONTROL_PARAM_CUSTOM, PROPERTIES.CONTROL_PARAM_CUSTOM_VALUE)
                        .addControlParameter(PROPERTIES.CONTROL_PARAM_CUSTOM_RANDOM, java.util.Calendar.getInstance().timeInMillis.toString())

                branchUniversalObject.generateShortUrl(activity, linkProperties, Branch.BranchLinkCreateListener { url, error ->
                    if (error == null && url != null && url.isNotEmpty()) {
                        val prefs = activity.getSharedPreferences("curatedLink", Context.MODE_PRIVATE)
                        // Clears and then rewrites the same preferences file that
                        // curatedListButtonPress uses, so the last link generated by either
                        // function is the one kept.
                        prefs.edit().clear().apply()
                        prefs.edit().putString("curatedLink", url).apply()

                        val i = Intent()
                        i.action = Intent.ACTION_SEND
                        i.putExtra(Intent.EXTRA_TEXT, url)
                        i.type = "text/plain"
                        activity.startActivity(Intent.createChooser(i, activity.getString(R.string.send_to)))
                    }
                })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Sends a fixed support question to whatsAppNumber through WhatsApp, picking the message
         * from the screen the user is on.
         */
        fun shareWhatsAppOnHomeAndListing(activity: Activity, screen: String, whatsAppNumber: String) {
            // The home-screen text is the default. It stays for an empty screen and for any value
            // other than "booking", "home" or "listing".
            var str_title = activity.getString(R.string.hi_i_am_on_Home_Screen_on_Android_and_I_have_a_question)
            if (screen != "") {
                when (screen) {
                    "booking" -> {
                        str_title = activity.getString(R.string.hi_i_am_on_booking_Screen_on_Android_and_I_have_a_question)
                    }
                    "home" -> {
                        str_title = activity.getString(R.string.hi_i_am_on_Home_Screen_on_Android_and_I_have_a_question)
                    }
                    "listing" -> {
                        str_title = activity.getString(R.string.hi_i_am_on_search_Screen_on_Android_and_I_have_a_question)
                    }
                }
            }

            try {
                // These resource lookups happen before the try, so only the intent building and
                // launch below are covered by its catch.
                val packageManager = activity.packageManager
                val i = Intent(Intent.ACTION_VIEW)
                val wpurl = "https://api.whatsapp.com/send?phone=" + whatsAppNumber + "&text=" + URLEncoder.encode(str_title, "UTF-8")
                // Prefer the regular WhatsApp app, then Business, then GB WhatsApp
                if (Utility.isAppInstalled(activity, "com.whatsapp")) {
                    i.`package` = "com.whatsapp"
                } else if (Utility.isAppInstalled(activity, "com.whatsapp.w4b")) {
                    i.`package` = "com.whatsapp.w4b"
                } else if (Utility.isAppInstalled(activity, "com.gbwhatsapp")) {
                    i.`package` = "com.gbwhatsapp"
                } else {
                    // Same package fallback as in shareExperience. With no WhatsApp variant
                    // installed, the intent fails to resolve and only an error is logged.
                    i.`package` = "com.whatsapp"
                }
                i.data = Uri.parse(wpurl)
                // startActivity is called only when an activity resolves for the pinned package.
                // Otherwise the "Not Installed" log line is the only result.
                if (i.resolveActivity(packageManager) != null) {
                    activity.startActivity(i)
                } else {
                    Timber.e("ERROR WHATSAPP Not Installed")
                }
            } catch (e: Exception) {
                Timber.e("ERROR WHATSAPP " + e)
            }
        }
    }
}
