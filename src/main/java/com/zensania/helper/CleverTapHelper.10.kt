package com.zensania.helper

/**
 * Holds no state of its own. Events, Key and Values are nested objects, so their constants are
 * read as CleverTapHelper.Events.X without any instance.
 */
class CleverTapHelper {
    object Events {
        /**
         * These values are the exact event names, spelling included. Editing one produces a
         * differently named event, so "Calender" here and "Expereince" below are part of the
         * value.
         */
        const val ADD_TO_CALENDAR: String = "Add to Calender"
        const val ADD_TO_WISHLIST: String = "Wishlist"
        const val BLOG: String = "View Blog"
        const val BOOK_NOW_CLICK: String = "Book Now"
        const val CALL_MERCHANT: String = "Call Merchant"
        const val CHARGED: String = "Charged"
        const val CHECKOUT: String = "Checkout"
        const val CHOOSE_CITY_AREA: String = "Choose city/area"
        const val CHOOSE_DATE: String = "Choose Date"
        const val CLICKED_MORE_BUTTON: String = "Clicked more button"
        const val CURATED_LIST: String = "Curated List"
        const val CURATED_LIST_BUTTON_PRESS_SCREEN: String = "Curated list button press/screen"
        const val FILTER_BY: String = "Filter by"
        const val GET_DIRECTIONS: String = "Get Directions"
        const val HOME_SCREEN: String = "Homepage"
        /**
         * The value is "Category Viewed", whatever the constant name suggests. Go by the string.
         */
        const val KIDZAPPOLIS_VIEW: String = "Category Viewed"
        const val PAYMENT_FAILED: String = "Payment Failed"
        const val PRODUCT_IMPRESSION: String = "Product Impression"
        const val PRODUCT_VIDEO_AD: String = "Video Ad"
        const val PRODUCT_VIEW: String = "Product Viewed"
        const val PROMO_CODE: String = "Promocode"
        const val READ_REVIEWS: String = "Read Reviews"
        const val REVIEW_SCORE: String = "Review Score"
        const val REVIEWS: String = "Review"
        const val SEARCHED: String = "Searched"
        const val SHARE_CURATED_LIST: String = "Share Curated List"
        const val SHARE_EXPEREINCE: String = "Share Expereince"
        const val SIGN_IN: String = "Sign In"
        const val SUCCESFUL_BOOKING: String = "Successful Booking"
        const val SIGN_UP: String = "Sign Up"
        const val SORT_BY: String = "Sort by"
        const val SUCCESSFUL_PAYMENT: String = "Successful Payment"
        const val VIEW_SCHEDULE: String = "View Schedule"
        const val VISIT_WEBSITE: String = "Visit Website"
    }

    object Key {
        const val ACTIVITY_DATE: String = "Activity Date"
        const val APP_CITY: String = "App City"
        const val APP_COUNTRY: String = "App Country"
        const val AREA: String = "Area"
        const val AREA_SELECTED: String = "Area Selected"
        /**
         * The key sent is "Bookable", not "Availability".
         */
        const val AVAILABILITY: String = "Bookable"
        const val BLOG_CATEGORY: String = "Blog category"
        const val BLOG_ID: String = "Blog ID"
        const val BLOG_TITLE: String = "Blog title"
        const val BLOG_URL: String = "Blog URL"
        const val BOOKING_ID: String = "Booking Id"
        const val BOOKING_STEP: String = "Booking Step"
        const val CALENDAR_DATE: String = "Calendar Date"
        /**
         * The key is just "Time", which can collide with any other "Time" key used elsewhere on
         * the same event.
         */
        const val CALENDAR_TIME: String = "Time"
        const val CASHBACK_AMOUNT: String = "Cashback Amount"
        const val CASHBACK_EARNED: String = "Cashback Earned"
        const val CASHBACK_REDEEMED: String = "Cashback Redeemed"
        const val CATEGORY_ID: String = "Category Id"
        const val CATEGORY: String = "Category"
        const val CITY_SELECTED: String = "City Selected"
        const val CITY: String = "City"
        const val COMPLETION_STATUS: String = "Completion Status"
        const val COUNTRY: String = "Country"
        const val CURATED_BUTTON_VIEWED_FROM: String = "Curated button viewed from"
        const val CURATED_LIST_ID: String = "Curated List Id"
        const val CURATED_LIST_NAME: String = "Curated List Name"
        const val CURRENCY: String = "Currency"
        const val DELIVERY_CHARGE: String = "Delivery Charge"
        const val DESTINATION_CITY: String = "Destination City"
        const val DESTINATION_COUNTRY: String = "Destination Country"
        const val DISCOUNT_PRICE: String = "Discounted Price"
        const val EMAIL_ADDRESS: String = "email address"
        const val EMAIL: String = "Email"
        const val FILTER_NAME: String = "Filter Name"
        const val FINAL_TOTAL: String = "Final Total"
        const val IDENTITY: String = "Identity"
        const val IMAGE: String = "Image"
        const val IN_APP_PAYMENT_AMOUNT: String = "In App Payment Amount"
        const val KEYWORD: String = "Keyword"
        /**
         * Same string as METHOD_USED_EMAIL. Comparing the two values cannot tell them apart.
         */
        const val MEDIA_USED_EMAIL: String = "Email Login"
        const val MEDIA_USED_FACEBOOK: String = "Facebook"
        const val MEDIA: String = "Media"
        const val METHOD_USED_EMAIL: String = "Email Login"
        const val METHOD_USED: String = "Method Used"
        const val METHOD_USED_SOCIAL: String = "Social"
        const val MOBILE_NUMBER: String = "Mobile Number"
        const val NAME: String = "Name"
        const val NUMBER_OF_SEARCH_RESULT: String = "Number of Search Results"
        const val ORIGINAL_TOTAL: String = "Original Total"
        const val PAID_THROUGH_ZENSANIA: String = "Paid through Zensania"
        const val PHOTO: String = "Photo"
        const val PHONE: String = "Phone"
        const val PLATFORM: String = "Platform"
        const val PRICE: String = "Price"
        const val PRODUCT_ID: String = "Product ID"
        const val PRODUCT_NAME: String = "Product Name"
        const val PROMOCODE_DISCOUNT: String = "Promocode Discount"
        const val PROVIDER_NAME: String = "Provider name"
        const val REASON: String = "Reason"
        const val SEARCH_SCREEN_NAME: String = "Search Screen Name"
        const val SELECTED_DATE: String = "Selected date"
        const val SELECTED_OPTION: String = "Selected Option"
        const val SELLING_PRICE: String = "Selling Price"
        const val SORT_BUTTON: String = "Sort Button"
        const val STATUS: String = "Status"
        const val SUB_CATEGORY_NAME: String = "Sub Category Name"
        const val TRANSACTION_ID: String = "Transaction Id"
        const val TRANSACTION_MODE: String = "Transaction Mode"
        const val TRANSCODED_VIDEO_URL: String = "Transcoded Video Url"
        const val URL: String = "Url"
        /**
         * Lowercase "user ID" is a separate key from IDENTITY ("Identity").
         */
        const val USER_ID: String = "user ID"
        /**
         * The only snake_case key here. Matching is by exact string, so its casing must stay as
         * is.
         */
        const val USE_VIDEO_AS_COVER: String = "use_video_as_cover"
        const val VIDEO_URL: String = "Video Url"
        const val VIEWED_FROM: String = "Viewed From"
        const val VIEWED_FROM_CURATED_LIST: String = "Viewed From Curated List"
        const val WHEN: String = "When"
    }

    /**
     * Property values, as opposed to the property names held in Key.
     */
    object Values {
        const val ACCEPTED: String = "Accepted"
        const val BACKEND: String = "Backend"
        const val ZENSANIA: String = "Zensania"
        const val NO_PAYMENT: String = "No Payment"
        const val PAY_AT_VENUE: String = "Pay at Venue"
        const val PENDING: String = "Pending"
        const val REJECTED: String = "Rejected"
        const val NO: String = "No"
        const val PLATFORM_ANDROID: String = "Android"
        const val URL_BOOKING_TYPE: String = "URL Booking Type"
        const val COD_VALUE: String = "COD"
    }

    companion object {
        private var cleverTapHelper: CleverTapHelper? = null

        /**
         * Backticks are needed because object is a Kotlin keyword. Callers write
         * CleverTapHelper.`object`.
         */
        val `object`: CleverTapHelper
            get() {
                // The instance is created on the first read and the same one is returned on every
                // later read.
                if (cleverTapHelper == null) cleverTapHelper = CleverTapHelper()
                // The !! relies on the assignment on the line just above having set the field.
                return cleverTapHelper!!
            }
    }
}
