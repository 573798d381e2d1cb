package com.zensania.api.models

import java.util.Date

/**
 * A booking (POST/GET bookings). date is the booked date-time as ISO text; total is what was
 * charged before wallet_usage; bookingDate is set by the booking list from date.
 */
data class BookingResponse(
        var id: Int = 0,
        var date: String = "",
        var bookingDate: Date? = null,
        var created_at: String? = null,
        var status: String = "",
        var total: Double = 0.0,
        var original_total_price: Double? = null,
        var discount_amount: Float = 0f,
        var wallet_usage: Double? = null,
        var total_delivery_charge: Double = 0.0,
        var currency: String? = null,
        var payment_status: String? = null,
        var payment_mode: String? = null,
        var booking_payment_method: String? = null,
        var backend_booking_type: String? = null,
        var expected_delivery_day: String? = null,
        var date_only_booking: Boolean = false,
        var redeemed: Boolean = false,
        var ticket_url: String? = null,
        var redeem_type: String? = null,
        var redemption_qrcode_image: String? = null,
        var experience: PojoList = PojoList(),
        var items: List<Item>? = null,
        var deliveryTypeBookingPriceHeaderList: List<DeliveryTypeBookingPriceHeader> = ArrayList(),
        val delivery_sponsors: List<DeliverySponsors>? = null,
        var delivery_address: UserShippingAddressItem = UserShippingAddressItem()
)
