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

// Builds the "Charged" and "Payment Failed" analytics events from a booking, a product
// and a payment charge, and sends them to CleverTap (and Branch for failures).
class CleverTapHelper {

    /**
     * This cast throws ClassCastException if MyApplication.appContext is not an Application. It
     * runs when the helper is constructed.
     */
    private val context: Application = MyApplication.appContext as Application

    /**
     * Builds the "Charged" event properties and pushes them to the default CleverTap instance.
     * Only JSONException is caught, so any other exception propagates to the caller.
     */
    internal fun chargedEvent(bookingResponse: BookingResponse, pojoList: PojoList, cashBackAmount: Double, charge: Charge, curatedName: String?, isCuratedButton: Boolean) {
        try {
            // Nothing is sent when Utility.isValueNull reports the title as null.
            if (!Utility.isValueNull(pojoList.title)) {
                val prod2 = HashMap<String, Any>()

                prod2["Product ID"] = (pojoList.id.toString())
                prod2["Product Name"] = (pojoList.title.toString())

                prod2["Category"] = getCategories(pojoList.categories)
                if (isCuratedButton) {
                    // A null curatedName is sent as the literal string "null". The flag chooses
                    // which of the two keys carries it.
                    prod2["Curated button viewed from"] = (curatedName.toString())
                } else {
                    prod2["Viewed From Curated List"] = (curatedName.toString())
                }
                prod2["Provider name"] = (pojoList.provider_name.toString())
                prod2["Sub Category Name"] = getSubCategories(pojoList.subcategory)
                // original_total_price must be non-null. Otherwise the NullPointerException
                // escapes the JSONException catch.
                prod2["Original Total"] = (bookingResponse.original_total_price)!!.toFloat()
                prod2["Final Total"] =  (bookingResponse.total).toFloat()
                prod2["Currency"] = (bookingResponse.currency.toString())
                // The discount is sent as a string, and only when it is non-zero.
                if (bookingResponse.discount_amount != 0.toFloat())
                    prod2["Promocode Discount"] = (bookingResponse.discount_amount.toString())
                var bookingDateAndTime = bookingResponse.date
                // Only the first of these cuts applies. With "+", a "." fraction stays:
                // "T10:30:00.000+04:00" becomes "T10:30:00.000" and then " 10:30:00.000". Without
                // "+", "T10:30:00.000" becomes " 10:30:00".
                if (bookingDateAndTime != null && bookingDateAndTime.contains("+")) {
                    val index = bookingDateAndTime.indexOf("+")
                    bookingDateAndTime = bookingDateAndTime.substring(0, index)
                } else if (bookingDateAndTime != null && bookingDateAndTime.contains(".")) {
                    val index = bookingDateAndTime.indexOf(".")
                    bookingDateAndTime = bookingDateAndTime.substring(0, index)
                }
                // The date must be non-null. A null date throws NullPointerException, which the
                // JSONException catch does not handle, so no event is sent and the exception
                // leaves this method.
                prod2["Activity Date"] = (bookingDateAndTime!!.replace("T", " "))
                prod2["Destination Country"] = (pojoList.city?.country?.name.toString())
                prod2["Destination City"] = (pojoList.city?.name.toString())
                prod2["Image"] = (pojoList.image_url.toString())
                prod2["Platform"] = ("Android")
                //   Payment Amount = total - wallet usage
                val paymentAmt: Double
                // A null or non-positive wallet_usage leaves the full total. For example, a total
                // of 100.0 with wallet_usage 30.0 gives 70.0.
                paymentAmt = if ((bookingResponse.wallet_usage ?: 0.0)>0) {
                    bookingResponse.total - (bookingResponse.wallet_usage ?: 0.0)
                } else {
                    bookingResponse.total
                }
                prod2["In App Payment Amount"] = paymentAmt.toFloat()
                //Delivery charge
                if (bookingResponse.backend_booking_type == "delivery") {
                    prod2["Delivery Charge"] = (bookingResponse.total_delivery_charge.toString())
                }

                //Payment method
                if (bookingResponse.backend_booking_type == "delivery") {
                    if (bookingResponse.payment_mode == "through_zensania") {
                        prod2["Paid through Zensania"] = ("Zensania")
                    } else if (bookingResponse.payment_mode == "cash_on_delivery") {
                        prod2["Paid through Zensania"] = ("COD")
                    }
                } else {
                    when (bookingResponse.booking_payment_method) {
                        "in_app" -> {
                            prod2["Paid through Zensania"] = ("Zensania")
                        }
                        "at_venue" -> {
                            prod2["Paid through Zensania"] = ("Pay at Venue")
                        }
                        "no_payment" -> {
                            prod2["Paid through Zensania"] = ("No Payment")
                        }
                    }
                }

                //Completion status
                if (bookingResponse.payment_status == "CAPTURED") {
                    prod2["Completion Status"] = ("Accepted")
                } else if (bookingResponse.payment_status == "pending") {
                    prod2["Completion Status"] = ("Pending")
                } else {
                    prod2["Completion Status"] = ("Rejected")
                }

                //Cashback amount
                if (cashBackAmount != 0.0) {
                    prod2["Cashback Earned"] = cashBackAmount.toFloat()
                }
                //Wallet usage
                if (bookingResponse.wallet_usage != 0.0) {
                    prod2["Cashback Redeemed"] = bookingResponse.wallet_usage!!.toFloat()
                }

                //booking id
                prod2["Booking Id"] = (bookingResponse.id.toString())

                //Transaction Id
                if (charge.id != null) {
                    prod2["Transaction Id"] = (charge.id!!)
                }

                //Transaction Mode
                if (bookingResponse.backend_booking_type == "delivery") {
                    if (bookingResponse.payment_mode == "through_zensania") {
                        prod2["Transaction Mode"] = ("Zensania")
                    } else if (bookingResponse.payment_mode == "cash_on_delivery") {
                        prod2["Transaction Mode"] = ("COD")
                    }
                } else {
                    when (bookingResponse.booking_payment_method) {
                        "in_app" -> {
                            prod2["Transaction Mode"] = ("Zensania")
                        }
                        "at_venue" -> {
                            prod2["Transaction Mode"] = ("Pay at Venue")
                        }
                        "no_payment" -> {
                            prod2["Transaction Mode"] = ("No Payment")
                        }
                    }
                }
                //Url
                if (prod2["Destination City"] == "Dubai") {
                    prod2["Url"] = ("https://www.activities.example/" + pojoList.url)
                } else {
                    prod2["Url"] = ("https://www.activities.example/eg/" + pojoList.url)
                }
                // When a deep link is present it always replaces either site URL.
                if (pojoList.experience_deep_link != null) {
                    prod2["Url"] = (pojoList.experience_deep_link.toString())
                }

                MyApplication.clevertapDefaultInstance.pushEvent("Charged", prod2)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * This mirrors chargedEvent with the same preconditions. It adds a "Reason" key and also logs
     * a Branch event.
     */
    internal fun paymentFailed(bookingResponse: BookingResponse, pojoList: PojoList, cashBackAmount: Double, charge: Charge, curatedName: String?, isCuratedButton: Boolean = false) {
        try {
            if (!Utility.isValueNull(pojoList.title)) {
                val prod2 = HashMap<String, Any>()

                prod2["Product ID"] = (pojoList.id.toString())
                prod2["Product Name"] = (pojoList.title.toString())

                prod2["Category"] = getCategories(pojoList.categories)
                if (isCuratedButton) {
                    prod2["Curated button viewed from"] = (curatedName.toString())
                } else {
                    prod2["Viewed From Curated List"] = (curatedName.toString())
                }
                prod2["Provider name"] = (pojoList.provider_name.toString())
                prod2["Sub Category Name"] = getSubCategories(pojoList.subcategory)
                prod2["Original Total"] = (bookingResponse.original_total_price)!!.toFloat()
                prod2["Final Total"] =  (bookingResponse.total).toFloat()
                prod2["Currency"] = (bookingResponse.currency.toString())
                if (bookingResponse.discount_amount != 0.toFloat())
                    prod2["Promocode Discount"] = (bookingResponse.discount_amount.toString())
                var bookingDateAndTime = bookingResponse.date
                if (bookingDateAndTime != null && bookingDateAndTime.contains("+")) {
                    val index = bookingDateAndTime.indexOf("+")
                    bookingDateAndTime = bookingDateAndTime.substring(0, index)
                } else if (bookingDateAndTime != null && bookingDateAndTime.contains(".")) {
                    val index = bookingDateAndTime.indexOf(".")
                    bookingDateAndTime = bookingDateAndTime.substring(0, index)
                }
                prod2["Activity Date"] = (bookingDateAndTime!!.replace("T", " "))
                prod2["Destination Country"] = (pojoList.city?.country?.name.toString())
                prod2["Destination City"] = (pojoList.city?.name.toString())
                prod2["Image"] = (pojoList.image_url.toString())
                prod2["Platform"] = ("Android")
                //   Payment Amount = total - wallet usage
                val paymentAmt: Double
                paymentAmt = if ((bookingResponse.wallet_usage ?: 0.0)>0) {
                    bookingResponse.total - (bookingResponse.wallet_usage ?: 0.0)
                } else {
                    bookingResponse.total
                }
                prod2["In App Payment Amount"] = paymentAmt.toFloat()
                //Delivery charge
                if (bookingResponse.backend_booking_type == "delivery") {
                    prod2["Delivery Charge"] = (bookingResponse.total_delivery_charge.toString())
                }

                //Payment method
                if (bookingResponse.backend_booking_type == "delivery") {
                    if (bookingResponse.payment_mode == "through_zensania") {
                        prod2["Paid through Zensania"] = ("Zensania")
                    } else if (bookingResponse.payment_mode == "cash_on_delivery") {
                        prod2["Paid through Zensania"] = ("COD")
                    }
                } else {
                    when (bookingResponse.booking_payment_method) {
                        "in_app" -> {
                            prod2["Paid through Zensania"] = ("Zensania")
                        }
                        "at_venue" -> {
                            prod2["Paid through Zensania"] = ("Pay at Venue")
                        }
                        "no_payment" -> {
                            prod2["Paid through Zensania"] = ("No Payment")
                        }
                    }
                }

                //Completion status
                if (bookingResponse.payment_status == "CAPTURED") {
                    prod2["Completion Status"] = ("Accepted")
                } else if (bookingResponse.payment_status == "pending") {
                    prod2["Completion Status"] = ("Pending")
                } else {
                    prod2["Completion Status"] = ("Rejected")
                }

                //Cashback amount
                if (cashBackAmount != 0.0) {
                    prod2["Cashback Earned"] = cashBackAmount.toFloat()
                }
                //Wallet usage
                if (bookingResponse.wallet_usage != 0.0) {
                    prod2["Cashback Redeemed"] = bookingResponse.wallet_usage!!.toFloat()
                }

                //booking id
                prod2["Booking Id"] = (bookingResponse.id.toString())

                //Transaction Id
                if (charge.id != null) {
                    prod2["Transaction Id"] = (charge.id!!)
                    prod2["Reason"] = (charge.response.message)
                } else {
                    prod2["Reason"] = ("Payment cancelled by the user")
                }

                //Transaction Mode
                if (bookingResponse.backend_booking_type == "delivery") {
                    if (bookingResponse.payment_mode == "through_zensania") {
                        prod2["Transaction Mode"] = ("Zensania")
                    } else if (bookingResponse.payment_mode == "cash_on_delivery") {
                        prod2["Transaction Mode"] = ("COD")
                    }
                } else {
                    when (bookingResponse.booking_payment_method) {
                        "in_app" -> {
                            prod2["Transaction Mode"] = ("Zensania")
                        }
                        "at_venue" -> {
                            prod2["Transaction Mode"] = ("Pay at Venue")
                        }
                        "no_payment" -> {
                            prod2["Transaction Mode"] = ("No Payment")
                        }
                    }
                }
                //Url
                if (prod2["Destination City"] == "Dubai") {
                    prod2["Url"] = ("https://www.activities.example/" + pojoList.url)
                } else {
                    prod2["Url"] = ("https://www.activities.example/eg/" + pojoList.url)
                }
                if (pojoList.experience_deep_link != null) {
                    prod2["Url"] = (pojoList.experience_deep_link.toString())
                }

                // The CleverTap event is pushed before the Branch event. A failure while building
                // the Branch event does not undo it.
                MyApplication.clevertapDefaultInstance.pushEvent("Payment Failed", prod2)

                // Branch "Payment Failed" event
                val user = PrefsManager.get(context).getObject("PREF_PROFILE", User::class.java)
                val event = BranchEvent("Payment Failed")
                event.addCustomDataProperty("Payment Failed", "Payment Failed")
                        .addCustomDataProperty("user ID", user?.id.toString())
                        .addCustomDataProperty("Name", user?.first_name.toString())
                        .addCustomDataProperty("email address", user?.email.toString())
                        .setCustomerEventAlias("Payment Failed").logEvent(context)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
