/*
 * Runs the invite bottom sheet in one of two modes chosen by the "type" argument. In invite mode
 * it first shows the cashback stored in the "inviteFriend" preferences, then asks the server for
 * fresh figures and redraws the text if the view still exists. In share mode it shows the
 * experience title from the arguments. Tapping the card either sends every argument to the share
 * helper, or posts invited=true and opens the invite flow; in both cases the sheet then closes.
 * The binding lives only between onCreateView and onDestroyView, so the asynchronous Volley
 * callback checks it before touching the views.
 */
package com.zensania.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.android.volley.Request
import com.android.volley.toolbox.StringRequest
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zensania.R
import com.zensania.activities.databinding.DialogInviteFriendBinding
import com.zensania.helper.BranchHelper
import com.zensania.utils.PrefsManager
import com.zensania.utils.Utility
import com.zensania.utils.WebConstants
import org.json.JSONException
import org.json.JSONObject

/**
 * The invite sheet. "invite" offers the user's invite link (BranchHelper.inviteFriendWithUserId)
 * with the inviter cashback that user/invitation_details/ reports, and tells that endpoint once the
 * user invites; "share" (after a booking) offers the booked experience, whose fields come as
 * arguments, to friends (BranchHelper.shareExperienceWithUserId).
 */
class InviteFriendFragment : BottomSheetDialogFragment(), WebConstants {
    /**
     * Set in onCreateView and cleared in onDestroyView; the network response can arrive after
     * that, so code outside the view callbacks must check it for null.
     */
    private var binding: DialogInviteFriendBinding? = null
    /**
     * Read from the arguments on every access; missing arguments or a missing key mean "invite",
     * so only the exact value "share" selects share mode.
     */
    private val type: String get() = arguments?.getString("type") ?: "invite"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogInviteFriendBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding!!
        b.dialogInviteFriendCloseIV.setOnClickListener { dismiss() }
        if (type == "share") {
            b.dialogInviteFriendTV.text = getString(R.string.share_with_friends)
            b.dialogInviteFriendContentTV.text = arguments?.getString("title")
        } else {
            // The stored figures are shown at once; the request below replaces them when its
            // answer arrives.
            showCashback()
            // invited=false only refreshes the cashback; the same endpoint gets invited=true when
            // the card is tapped.
            postInvitationDetails(false)
        }
        b.dialogInviteFriendCV.setOnClickListener {
            if (type == "share") {
                val event = JSONObject()
                // Every argument except "type" becomes a JSON field; if JSONObject.wrap cannot
                // convert a value it returns null, and put with null leaves that key out.
                arguments?.let { args -> args.keySet().filter { it != "type" }.forEach { event.put(it, JSONObject.wrap(args.get(it))) } }
                BranchHelper.shareExperienceWithUserId(event, requireActivity(), false)
            } else {
                // Posted before the invite flow opens; the request is queued on the application
                // context, so the dismiss below does not stop it.
                postInvitationDetails(true)
                BranchHelper.inviteFriendWithUserId(requireActivity())
            }
            dismiss()
        }
    }

    private fun showCashback() {
        val prefs = requireActivity().getSharedPreferences("inviteFriend", Context.MODE_PRIVATE)
        // No stored amount yields an empty text; a missing currency becomes "". For example, "25"
        // and "AED" fill the two placeholders of invite_friend_cashback.
        val amount = prefs.getString("inviter_cashback", null)
        binding?.dialogInviteFriendContentTV?.text =
            if (amount == null) "" else getString(R.string.invite_friend_cashback, amount, prefs.getString("inviter_cashback_currency", ""))
    }

    /** POST user/invitation_details/ as MainActivity does; invited tells that the user shared the invite. */
    private fun postInvitationDetails(invited: Boolean) {
        // The callback and headers use the application context, so they do not need the activity
        // after the sheet is gone.
        val appContext = requireActivity().applicationContext
        val request = object : StringRequest(Request.Method.POST, getApiBaseUrl(appContext) + "user/invitation_details/", { response ->
            try {
                // Both keys must be present. getString throws before apply runs, so a partial
                // response leaves the stored values unchanged.
                val json = JSONObject(response)
                appContext.getSharedPreferences("inviteFriend", Context.MODE_PRIVATE).edit()
                    .putString("inviter_cashback", json.getString("inviter_cashback"))
                    .putString("inviter_cashback_currency", json.getString("inviter_cashback_currency")).apply()
                // Redraws only while the view exists; after onDestroyView the new values are only
                // stored.
                if (binding != null) showCashback()
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }, { error -> error.printStackTrace() }) {
            // The token comes from PREF_API_TOKEN; with none stored, the header is just "Bearer ".
            override fun getHeaders(): Map<String, String> = hashMapOf(
                "Content-Type" to "application/json", "Accept-Language" to "en",
                "Authorization" to "Bearer " + PrefsManager.get(appContext).getString("PREF_API_TOKEN", "")
            )

            override fun getBody(): ByteArray =
                JSONObject().put("new_session", false).put("invited", invited).toString().toByteArray(Charsets.UTF_8)
        }
        Utility.requestQueue(appContext).add(request)
    }

    override fun onDestroyView() {
        // Dropped so that the view hierarchy is not held after it is destroyed; late callbacks see
        // null.
        binding = null
        super.onDestroyView()
    }
}
