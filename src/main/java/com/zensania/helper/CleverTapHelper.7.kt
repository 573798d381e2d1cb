package com.zensania.helper

import android.app.Application
import com.zensania.MyApplication
import com.zensania.api.models.BookingResponse
import com.zensania.api.models.PojoList
import com.zensania.api.models.User
import com.zensania.utils.PrefsManager
import com.zensania.utils.Utility
import company.tap.gosellapi.internal.api.models.Charge
import io.branch.referral.util.BranchEvent
import org.json.JSONException

/**
 * Builds CleverTap events, and for payments a Branch event, from a completed booking and the
 * listing it was made for.
 */
public class CleverTapHelper {

    /**
     * The application context is read once, when the helper is created.
     */
    private val context: Application = MyApplication.getAppContext() as Application

    /**
     * Sends "Successful Payment" to CleverTap, then a Branch event tagged with the stored
     * profile's id, name and email.
     */
    internal fun succesfulPayment(
        bookingResponse: BookingResponse,
        pojoList: PojoList,
        cashBackAmount: Double,
        charge: Charge,
        curatedName: String?,
        isCuratedButton: Boolean
    ) {
        try {
            val prodViewedAction = HashMap<String, Any?>()

            // If the title counts as null by Utility.isValueNull, nothing is sent at all, neither
            // to CleverTap nor to Branch.
            if (!Utility.isValueNull(pojoList.title)) {
                prodViewedAction["Product ID"] = pojoList.id.toString()
                prodViewedAction["Product Name"] = pojoList.title.toString()
                val prodCat = getCategories(pojoList.categories)
                prodViewedAction["Category"] = prodCat
                if (isCuratedButton) {
                    // Exactly one of the two curated keys is set. A null curatedName is sent as
                    // the text "null".
                    prodViewedAction["Curated button viewed from"] = curatedName.toString()
                } else {
                    prodViewedAction["Viewed From Curated List"] = curatedName.toString()
                }
                prodViewedAction["Provider name"] = pojoList.provider_name.toString()
                prodViewedAction["Sub Category Name"] = getSubCategories(pojoList.subcategory)
                // A null original total throws NullPointerException here, and the catch below
                // handles only JSONException, so the exception reaches the caller and no event is
                // sent.
                prodViewedAction["Original Total"] = bookingResponse.original_total_price!!.toFloat()
                prodViewedAction["Final Total"] = bookingResponse.total.toFloat()
                prodViewedAction["Currency"] = bookingResponse.currency.toString()
                // A zero discount leaves the key out instead of sending 0.
                if (bookingResponse.discount_amount != 0f) {
                    prodViewedAction["Promocode Discount"] = bookingResponse.discount_amount.toString()
                }
                // Drop the timezone offset or the fractional seconds from the date
                val activityDate =
                    if (bookingResponse.date.contains("+")) {
                        bookingResponse.date.substring(
                            0,
                            bookingResponse.date.indexOf("+")
                        )
                    } else if (bookingResponse.date.contains(".")) {
                        bookingResponse.date.substring(
                            0,
                            bookingResponse.date.indexOf(".")
                        )
                    } else {
                        bookingResponse.date
                    }
                // Every "T" is replaced, not just the date/time separator.
                prodViewedAction["Activity Date"] = activityDate.replace("T", " ")
                // A missing city or country gives the text "null" rather than leaving the key out.
                prodViewedAction["Destination Country"] = pojoList.city?.country?.name.toString()
                prodViewedAction["Destination City"] = pojoList.city?.name.toString()
                prodViewedAction["Image"] = pojoList.image_url.toString()
                prodViewedAction["Platform"] = "Android"
                // Wallet usage is taken off the total only when it is positive. For example, a
                // total of 100 with 30 from the wallet gives 70, and a null or zero wallet gives
                // the full 100.
                val inAppPaidAmount: Double =
                    if ((bookingResponse.wallet_usage
                            ?: 0.0) > 0.0
                    ) {
                        bookingResponse.total - (bookingResponse.wallet_usage
                            ?: 0.0)
                    } else {
                        bookingResponse.total
                    }
                prodViewedAction["In App Payment Amount"] = inAppPaidAmount.toFloat()
                if (bookingResponse.backend_booking_type == "delivery") {
                    prodViewedAction["Delivery Charge"] =
                        bookingResponse.total_delivery_charge.toString()
                }
                // Delivery bookings read payment_mode and all others read booking_payment_method.
                // A value outside these cases leaves the key out of the event.
                if (bookingResponse.backend_booking_type == "delivery") {
                    when (bookingResponse.payment_mode) {
                        "through_zensania" -> prodViewedAction["Paid through Zensania"] = "Zensania"
                        "cash_on_delivery" -> prodViewedAction["Paid through Zensania"] =
                            "COD"
                    }
                } else {
                    when (bookingResponse.booking_payment_method) {
                        "no_payment" -> prodViewedAction["Paid through Zensania"] =
                            "No Payment"
                        "in_app" -> prodViewedAction["Paid through Zensania"] =
                            "Zensania"
                        "at_venue" -> prodViewedAction["Paid through Zensania"] =
                            "Pay at Venue"
                    }
                }
                // The match is case-sensitive ("CAPTURED" but "pending"). Any other value,
                // including null, is reported as "Rejected".
                when (bookingResponse.payment_status) {
                    "CAPTURED" -> prodViewedAction["Completion Status"] = "Accepted"
                    "pending" -> prodViewedAction["Completion Status"] = "Pending"
                    else -> prodViewedAction["Completion Status"] = "Rejected"
                }
                // A zero cashback leaves the key out.
                if (cashBackAmount != 0.0)
                    prodViewedAction["Cashback Earned"] = cashBackAmount.toFloat()
                if (bookingResponse.wallet_usage != 0.0) {
                    prodViewedAction["Cashback Redeemed"] =
                        bookingResponse.wallet_usage!!.toFloat()
                }
                prodViewedAction["Booking Id"] = bookingResponse.id.toString()
                // The key is left out when the charge has no id rather than sent as null.
                if (charge.id != null)
                    prodViewedAction["Transaction Id"] = charge.id
                // This uses the same mapping as "Paid through Zensania", so the two attributes
                // always hold the same value.
                if (bookingResponse.backend_booking_type == "delivery") {
                    when (bookingResponse.payment_mode) {
                        "through_zensania" -> prodViewedAction["Transaction Mode"] = "Zensania"
                        "cash_on_delivery" -> prodViewedAction["Transaction Mode"] = "COD"
                    }
                } else {
                    when (bookingResponse.booking_payment_method) {
                        "no_payment" -> prodViewedAction["Transaction Mode"] =
                            "No Payment"
                        "in_app" -> prodViewedAction["Transaction Mode"] =
                            "Zensania"
                        "at_venue" -> prodViewedAction["Transaction Mode"] =
                            "Pay at Venue"
                    }
                }
                // This compares against the string stored above. A null city was turned into
                // "null" by toString, so it takes the /eg/ branch.
                if (prodViewedAction["Destination City"] == "Dubai")
                    prodViewedAction["Url"] = "https://www.app.example/" + pojoList.url
                else
                    prodViewedAction["Url"] = "https://www.app.example/eg/" + pojoList.url
                // A deep link, when present, replaces the web URL chosen above.
                if (pojoList.experience_deep_link != null) {
                    prodViewedAction["Url"] = pojoList.experience_deep_link.toString()
                }
                MyApplication.getClevertapDefaultInstance().pushEvent(
                    "Successful Payment",
                    prodViewedAction
                )
                // A missing profile makes obj null, and the Branch properties below then carry the
                // text "null".
                var obj = PrefsManager.get(context).getObject(
                    "PREF_PROFILE",
                    User::class.java
                )
                // Only the payment event is also sent to Branch; succesfulBooking sends it to
                // CleverTap alone.
                val event = BranchEvent("Successful Payment")
                event
                    .addCustomDataProperty("Successful Payment", "Payment Successful")
                    .addCustomDataProperty("user ID", obj?.id.toString())
                    .addCustomDataProperty("Name", obj?.first_name.toString())
                    .addCustomDataProperty("email address", obj?.email.toString())
                    .setCustomerEventAlias("Successful Payment")
                    .logEvent(context)
            }

        } catch (e: JSONException) {
            // Only JSON errors are logged and swallowed here; any other exception still reaches
            // the caller.
            e.printStackTrace()
        }
    }

    /**
     * Sends "Successful Booking" with the same attributes as succesfulPayment but no Branch event.
     * isCuratedButton defaults to false, so the curated name goes under "Viewed From Curated
     * List".
     */
    internal fun succesfulBooking(
        bookingResponse: BookingResponse,
        pojoList: PojoList,
        cashBackAmount: Double,
        charge: Charge,
        curatedName: String?,
        isCuratedButton: Boolean = false
    ) {
        try {
            val prodViewedAction = HashMap<String, Any?>()
            if (!Utility.isValueNull(pojoList.title)) {
                prodViewedAction["Product ID"] = pojoList.id.toString()
                prodViewedAction["Product Name"] = pojoList.title.toString()
                val prodCat = getCategories(pojoList.categories)
                prodViewedAction["Category"] = prodCat
                if (isCuratedButton) {
                    prodViewedAction["Curated button viewed from"] = curatedName.toString()
                } else {
                    prodViewedAction["Viewed From Curated List"] = curatedName.toString()
                }
                prodViewedAction["Provider name"] = pojoList.provider_name.toString()
                prodViewedAction["Sub Category Name"] = getSubCategories(pojoList.subcategory)
                prodViewedAction["Original Total"] = bookingResponse.original_total_price!!.toFloat()
                prodViewedAction["Final Total"] = bookingResponse.total.toFloat()
                prodViewedAction["Currency"] = bookingResponse.currency.toString()
                if (bookingResponse.discount_amount != 0f) {
                    prodViewedAction["Promocode Discount"] = bookingResponse.discount_amount.toString()
                }
                // Drop the timezone offset or the fractional seconds from the date
                val activityDate =
                    if (bookingResponse.date.contains("+")) {
                        bookingResponse.date.substring(
                            0,
                            bookingResponse.date.indexOf("+")
                        )
                    } else if (bookingResponse.date.contains(".")) {
                        bookingResponse.date.substring(
                            0,
                            bookingResponse.date.indexOf(".")
                        )
                    } else {
                        bookingResponse.date
                    }
                prodViewedAction["Activity Date"] = activityDate.replace("T", " ")
                prodViewedAction["Destination Country"] = pojoList.city?.country?.name.toString()
                prodViewedAction["Destination City"] = pojoList.city?.name.toString()
                prodViewedAction["Image"] = pojoList.image_url.toString()
                prodViewedAction["Platform"] = "Android"
                val inAppPaidAmount: Double =
                    if ((bookingResponse.wallet_usage
                            ?: 0.0) > 0.0
                    ) {
                        bookingResponse.total - (bookingResponse.wallet_usage
                            ?: 0.0)
                    } else {
                        bookingResponse.total
                    }
                prodViewedAction["In App Payment Amount"] = inAppPaidAmount.toFloat()
                if (bookingResponse.backend_booking_type == "delivery") {
                    prodViewedAction["Delivery Charge"] =
                        bookingResponse.total_delivery_charge.toString()
                }
                if (bookingResponse.backend_booking_type == "delivery") {
                    when (bookingResponse.payment_mode) {
                        "through_zensania" -> prodViewedAction["Paid through Zensania"] = "Zensania"
                        "cash_on_delivery" -> prodViewedAction["Paid through Zensania"] =
                            "COD"
                    }
                } else {
                    when (bookingResponse.booking_payment_method) {
                        "no_payment" -> prodViewedAction["Paid through Zensania"] =
                            "No Payment"
                        "in_app" -> prodViewedAction["Paid through Zensania"] =
                            "Zensania"
                        "at_venue" -> prodViewedAction["Paid through Zensania"] =
                            "Pay at Venue"
                    }
                }
                when (bookingResponse.payment_status) {
                    "CAPTURED" -> prodViewedAction["Completion Status"] = "Accepted"
                    "pending" -> prodViewedAction["Completion Status"] = "Pending"
                    else -> prodViewedAction["Completion Status"] = "Rejected"
                }
                if (cashBackAmount != 0.0)
                    prodViewedAction["Cashback Earned"] = cashBackAmount.toFloat()
                if (bookingResponse.wallet_usage != 0.0) {
                    prodViewedAction["Cashback Redeemed"] =
                        bookingResponse.wallet_usage!!.toFloat()
                }
                prodViewedAction["Booking Id"] = bookingResponse.id.toString()
                if (charge.id != null)
                    prodViewedAction["Transaction Id"] = charge.id

                if (bookingResponse.backend_booking_type == "delivery") {
                    when (bookingResponse.payment_mode) {
                        "through_zensania" -> prodViewedAction["Transaction Mode"] = "Zensania"
                        "cash_on_delivery" -> prodViewedAction["Transaction Mode"] = "COD"
                    }
                } else {
                    when (bookingResponse.booking_payment_method) {
                        "no_payment" -> prodViewedAction["Transaction Mode"] =
                            "No Payment"
                        "in_app" -> prodViewedAction["Transaction Mode"] =
                            "Zensania"
                        "at_venue" -> prodViewedAction["Transaction Mode"] =
                            "Pay at Venue"
                    }
                }
                if (prodViewedAction["Destination City"] == "Dubai")
                    prodViewedAction["Url"] = "https://www.app.example/" + pojoList.url
                else
                    prodViewedAction["Url"] = "https://www.app.example/eg/" + pojoList.url
                if (pojoList.experience_deep_link != null) {
                    prodViewedAction["Url"] = pojoList.experience_deep_link.toString()
                }
                MyApplication.getClevertapDefaultInstance().pushEvent(
                    "Successful Booking",
                    prodViewedAction
                )
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

}
