/*
 * Holds the app's shared fixed values in one singleton object. These include bundle, intent and
 * analytics keys, request and dialog codes, date and time patterns, delays, contact strings,
 * default map positions and environment names. Nearly every member is a const val, so its value is
 * copied into each caller at compile time. PERMISSION_REQUEST_CODE and the three LatLng defaults
 * are plain vals, read through the object at run time. Several keys share one string under
 * different names, so data written under one name is read back under the other.
 */
package com.zensania.utils

import com.google.android.gms.maps.model.LatLng

object Constants {

    const val COUNTRY_AE = "AE"
    const val COUNTRY_AED = "AED"
    const val MINUTES_GAP = 30
    const val EMAIL_LOGIN_ERROR = "EMAIL_LOGIN_ERROR"
    const val CUSTOM_LOGIN_EMAIL = "CUSTOM_LOGIN_EMAIL"
    const val COUNTRY_EG = "EG"
    /**
     * The 2011 to 2019 codes, together with EVENT_DETAILS_REQUEST and its two neighbours below,
     * form one unbroken block with each value used once. A new code must take an unused value,
     * because equal codes reaching the same result callback could not be told apart.
     */
    const val PIN_ERROR_CODE = 2014
    const val PAYMENT_REQUEST_CODE = 2015
    const val CALENDAR_PERMISSION_REQUEST = 2016
    const val ADD_CALENDAR_PERMISSION_REQUEST = 2017
    const val GOOGLE_PLAY_SERVICE_REQUEST_CODE = 2018
    /**
     * Unlike its neighbours this is a plain val, not a const. It is read through the object at run
     * time and cannot appear where a compile-time constant is required, such as an annotation
     * argument.
     */
    val PERMISSION_REQUEST_CODE = 2019
    const val KIDAPPTV_LIST_ID = 9999872
    const val CURATED_LIST_ID = 1239872


    const val USERS = "User"
    const val DATE_DD_MM_YYYY = "dd/MM/yyyy"
    const val DATE_EEEE_MMMM_dd_yyyy = "EEEE, MMMM dd, yyyy"
    const val DATE_dd_MMMM_yyyy = "dd MMMM yyyy"
    const val DATE_dd_MMMM_yyyy1 = "dd MMMM, yyyy"
    const val DATE_dd_MMM_yyyy = "dd MMM yyyy"
    const val DATE_yyyy_MM_dd = "yyyy-MM-dd"
    const val CURATED_NAME = "curatedName";
    const val CURATED_BUTTON = "curatedButton";
    const val DATE_MMM_dd_yyyy1 = "MMMM dd, yyyy"
    /**
     * This is literal text, not a pattern like the values around it. It has no pattern letters, so
     * formatting with it would always produce the same text.
     */
    const val HH_MM_SS = "0:0:00"
    const val SAFE_DELAY = 200L
    const val SAFE_DELAY_500 = 500L
    /**
     * The quoted 'T' is matched as a literal letter between the date and the time.
     */
    const val DATETIME_yyyy_MM_dd_T_HH_mm_ss = "yyyy-MM-dd'T'HH:mm:ss"
    const val DATETIME_yyyy_MM_dd_T_HH_mm = "yyyy-MM-dd'T'HH:mm"
    /**
     * The quoted 'Z' is matched as a literal letter, not parsed as a zone offset. A formatter
     * built from this pattern therefore uses its own time zone unless one is set on it.
     */
    const val DATETIME_yyyy_MM_dd_T_HH_mm_ss_SSS_Z = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    const val DATETIME_dd_MM_yyyy_hh_mm_a = "dd-MM-yyyy hh:mm a"
    const val DATETIME_yyyy_MM_dd_hh_mm_a = "yyyy-MM-dd hh:mm a"
    const val DATE_EEEE_MMM_dd_yyyy = "EEEE MMM dd yyyy"
    /**
     * hh is the 12-hour clock and a is the am/pm marker, so 14:05 formats as "02:05 PM" in an
     * English locale.
     */
    const val TIME_hh_mm_a = "hh:mm a"
    const val PERMISSION_PUBLIC_PROFILE = "public_profile"
    const val PARAM_WISH_VALUE = "wish_value"
    const val FACEBOOK_PIXEL_PRODUCT = "Product"
    const val FACEBOOK_PIXEL_BOOKING = "Booking"
    const val PARAM_USER = "PARAM_USER"
    const val PARAM_ALL = "all"
    const val PARAM_MODE = "mode"
    const val PARAM_LOGIN = "login"
    const val ADVERTISE = "ADVERTISE"
    const val PARAM_HOME = "homee"
    const val ID = "id"
    const val NAME = "name"
    const val POSITION = "position"
    const val DATE_DD_MMM = "dd MMM"
    const val WHATS_APP_NUMBER = "+971 50 000 0000"
    const val DATE_EEE_MMM_d_yyyy = "EEE, MMM d, yyyy"
    const val NEW_SIGN_UP = "newSignUp"
    const val REGISTER_LATER = "registerLater"
    const val ACCOUNT_SECTION = "accountSection"
    const val DATE_E = "E"
    const val DATE_EE_d = "EE d"
    const val DATE_MMM_dd = "MMM dd"
    const val DATE_MMM = "MMM"
    const val TODAY = "Today"
    /**
     * Has the same value as TYPE_VENUE, so either name reads the other's data.
     */
    const val TYPE = "venue"
    const val CASE = "case"
    const val MAP_SELECTED_AREAS = "MAP_SELECTED_AREAS"
    const val MAP_SELECTED_AGES = "MAP_SELECTED_AGES"
    const val ANDROID = "Android"
    const val FACEBOOK_LOGIN = "Facebook login"
    /**
     * These Int header values run 0 to 4 without gaps, and a new header needs an unused value.
     * They are separate from the String HEADER_ review keys further down.
     */
    const val HEADER_HOME = 0
    const val HEADER_CURRENT = 1
    const val HEADER_AREA = 2
    const val HEADER_MAP = 3
    const val HEADER_RATINGS = 4
    /**
     * The text is "Near Me Now", not the "Today" held by TODAY. A check against one constant will
     * not match the other.
     */
    const val VALUE_TODAY = "Near Me Now"
    const val VALUE_TOMORROW = "Tomorrow"
    const val VALUE_WEEKEND = "Weekend"
    /**
     * Equal to VALUE_WEEKEND.
     */
    const val WEEKEND = "Weekend"
    const val VALUE_CHOOSE_A_DATE = "Choose A Date"
    const val FROM_FILTER_FRAGMENT = "from_filter_fragment"
    const val PARAM_SHOW_REVIEW = "show_review"
    const val PARAM_BLOG_URL = "blogUrl"
    const val VALUE_CHANGED = "VALUE_CHANGED"
    const val LANDING_EVENT_DETAIL = "LANDING_EVENT_DETAIL"
    const val LANDING_EVENT_BOOKING = "LANDING_EVENT_BOOKING"
    const val IN_APP_EXPERIENCE_ID = "experience_id"
    const val IN_APP_CATEGORY_ID = "category_id"
    const val IN_APP_COUNTRY_ID = "country_code"
    /**
     * Same key string as IN_APP_COUNTRY_ID, so both names address one bundle entry.
     */
    const val PARAM_COUNTRY_CODE = "country_code"

    /**
     * Dialog codes take the values 101 to 110, each used once. 108 sits out of order between 103
     * and 104.
     */
    const val DIALOG_ELIGIBILITY_EXPIRED = 101
    const val DIALOG_INVALID_BOOKING_METHOD = 102
    const val DELETE_DIALOG_REQUEST = 103
    const val EXIT_DIALOG_REQUEST = 108
    const val DIALOG_ENABLE_NOTIFICATION = 104
    const val EMAIL_LOGIN_REQUEST = 105
    const val EMAIL_VERIFICATION_REQUEST = 106
    const val DIALOG_CONNECTION_ISSUE = 107
    const val DIALOG_ADD_CALENDAR = 109
    const val DIALOG_ADD_CALENDAR_BOOKING = 110
    const val PERMISSION_REQUEST_CALL_PHONE = 201
    const val PAY_THROUGH_ZENSANIA = "through_zensania"
    const val PLATFORM = "platform"
    const val TAP_CUSTOMER_ID = "tap_customer_id"
    const val TAP_CREDIT_CARD_ID = "tap_credit_card_id"
    /**
     * Same string as IN_APP_EXPERIENCE_ID.
     */
    const val TAP_EXPERIENCE_ID = "experience_id"
    const val TAP_ERROR = "tap_message"
    const val TAP_BOOKED_BY = "booked_by"
    const val PRODUCT_VIEW = "product_view"
    const val WALLET_FILTER_ALL = "WALLET_FILTER_ALL"
    const val WALLET_FILTER_RECEIVED = "WALLET_FILTER_RECEIVED"
    const val WALLET_FILTER_USED = "WALLET_FILTER_USED"
    const val WALLET_FILTER_EXPIRED = "WALLET_FILTER_EXPIRED"
    const val PARAM_POJO = "pojo"
    const val PARAM_EXTRA = "extra"
    const val PARAM_PAYMENT_METHOD = "PARAM_PAYMENT_METHOD"
    /**
     * Same key as PARAM_WEBVIEW_LINK.
     */
    const val PARAM_BOOKING = "link"
    const val PARAM_SHIPPING_REQUEST = "PARAM_SHIPPING_REQUEST"
    const val AMOUNT = "amount"
    const val MESSAGE = "message"
    const val TYPE_EVENT = "event"
    const val TYPE_VENUE = "venue"
    const val LOGIN_TYPE = "login_type"
    const val CLEVER_TAP_REDIRECTION = "clevetap_redirection"
    const val MAP_ORIGIN_LAT = "MAP_ORIGIN_LAT";
    const val MAP_ORIGIN_LNG = "MAP_ORIGIN_LNG";
    const val PARAM_FROM_REDIRECTION = "from_redirection"
    const val PARAM_FROM_SMARTECH = "FROM_SMARTECH"
    const val PARAM_DATE = "date"
    const val PARAM_DATEPICKER_DATE = "datepicker_date"
    const val PARAM_TITLE = "title"
    /**
     * Lowercase form of COUNTRY_EG. String equality is case-sensitive, so a check must use equals
     * with ignoreCase or test both constants.
     */
    const val COUNTRY_EG_SMALL = "eg"

    const val COD = "cash_on_delivery"
    const val PARAM_START = "start"
    const val PARAM_LOG = "log"
    const val PARAM_END = "end"
    const val PARAM_FROM_BOOKING_LIST = "PARAM_FROM_BOOKING_LIST"
    const val LOGIN_ACCESS_TOKEN = "LOGIN_ACCESS_TOKEN"
    //paymentstatus initiate check out
    const val PAYMENT_STATUS = "payment_status"
    const val INITIATE_CHECK_OUT = "initiate_check_out"
    const val PAYMENT_SUCCESSFUL = "payment_successful"
    const val PURCHASE = "purchase"
    const val SUBMIT_BOOKING_DETAILS = "submit_booking_details"
    const val BOOK_NOW = "book_now"
    const val IN_VENUE_BOOKING_SUCCESSFUL = "in_venue_booking_successful"

    const val FIRST_NAME = "first_name"
    const val LAST_NAME = "last_name"
    const val PARAM_BRANCH = "branch"
    const val FROM_EVENT_SCRRREN = "FROM_EVENT_SCRRREN"
    const val EMAIL = "email"

    const val PHONE = "phone"
    const val PHONE_PREFIX = "phone_prefix"

    /**
     * Equal to PARAM_TITLE, and PARAM_WEBVIEW_ID below equals ID and PARAM_ID.
     */
    const val PARAM_WEBVIEW_TITLE = "title"
    const val PARAM_WEBVIEW_BLOG_TITLE = "blog_title"
    const val PARAM_WEBVIEW_LINK = "link"
    const val PARAM_BOOKING_REQUEST = "PARAM_BOOKING_REQUEST"
    const val PARAM_BOOKING_ID = "PARAM_BOOKING_ID"
    const val PARAM_WEBVIEW_DESCRIPTION = "description"
    const val PARAM_WEBVIEW_IMAGE_URL = "image_url"
    const val PARAM_WEBVIEW_ID = "id"
    /**
     * Same value as SUCCESS.
     */
    const val SUCCESS_LOG = "success"
    const val FAILURE_LOG = "failure"
    const val VIDEO_DETAILS = "video_details"
    const val USER_ID = "user_id"
    /**
     * Same string as EMAIL.
     */
    const val PERMISSION_EMAIL = "email"
    const val USER_EXPERIOR_TOKEN_DEV = "YOUR_USER_EXPERIOR_DEV_TOKEN"
    const val USER_EXPERIOR_TOKEN_LIVE = "YOUR_USER_EXPERIOR_LIVE_TOKEN"
    const val VERSION = "version"

    /**
     * 5 * 1000L is folded at compile time to 5000, the same value as BOOKING_DELAY.
     */
    const val DOWNLOAD_TICKET_DELAY = 5 * 1000L
    const val BOOKING_DELAY = 5000L

    const val DOWNLOAD_TICKET_MAX_TRIAL = 9

    const val FEATURED_BANNER = "Featured Banner"
    const val PARAM_BLOG_VIEWED_FROM = "blogViewedFrom"
    const val PARAM_BLOG_CATEGORY = "blogCategory"
    const val TERMS_CONDITIONS = "Terms & conditions"
    const val OUR_STORY = "Our Story"
    const val PRIVACY_POLICY = "Privacy Policy"
    const val SUPPORT = "Support"
    const val TERMS_CONDITIONS_URL = "https://www.appvendor.example/terms-and-conditions.html"
    const val PRIVACY_POLICY_URL = "https://www.appvendor.example/privacy-policy.html"
    const val DEAL = "DEAL"

    const val BUY = "BUY"
    const val WEBSITE = "Website"
    const val CHOOSE = "Choose"
    const val CUSTOM = "Custom"
    const val SUCCESS = "success"
    const val MAP_PARAMS = "MAP_PARAMS";
    const val MAP_EVENT_ID = "MAP_EVENT_ID";



    /**
     * LatLng is a class, so these cannot be const. Each one is built once, when the object is
     * first loaded, and the same instance is shared by all readers.
     */
    val DEFAULT_LAT_LNG = LatLng(25.34625, 55.420931)
    val DEFAULT_LAT_LNG_DUBAI = LatLng(24.9865593, 55.1629970)
    val DEFAULT_LAT_LNG2 = LatLng(23.4241, 53.8478)
    const val HEADER_MEH = "HEADER_MEH"
    const val HEADER_LOVE = "HEADER_LOVE"
    const val HEADER_LIKE = "HEADER_LIKE"
    const val HEADER_FUN = "HEADER_FUN"
    const val HEADER_NO_REVIEWS = "HEADER_NO_REVIEWS"
    const val HEADER_BORING = "HEADER_BORING"

    const val BOOKINGS = "Bookings"
    const val COUNT_DOWN_INTERVAL = 1000L
    const val TIMEOUT_FOR_CONTAINER_OPEN = 2000L
    const val INFO_ZENSANIA_EMAIL = "info@appvendor.example"
    const val VOUCHERS_EMAIL = "vouchers@appvendor.example"
    const val VOUCHERS_CONTACT = "+971500000000"
    /**
     * 15 * 60 * 1000L evaluates to 900000; read as milliseconds, that is 15 minutes.
     */
    const val EMAIL_LOGIN_TIME_OUT = 15 * 60 * 1000L// time to wait before causing call back while requesting for email
    const val LOGIN_ERROR_TIME_OUT = "LOGIN_ERROR_TIME_OUT"
    const val CAROLOUS_IMAGE_LIST = "carlous_image"
    const val VIDEO_LIST_TYPE = "video_list_type"
    const val VIDEO_LIST_TYPE_CONTINUE = "video_list_continue"
    const val VIDEO_LIST_TYPE_WISH = "video_list_wish"
    const val VIDEO_LIST_TYPE_CHIELD = "video_list_chield"
    const val VIDEO_LIST_TYPE_PARENT_ID = "video_list_parent_id"
    const val VIDEO_LIST_TYPE_TRENDING = "video_list_trending"
    const val VIDEO_LIST_TYPE_BRANCH = "video_list_branch"
    const val VIDEO_LIST_TYPE_VIDEO_SEARCH = "video_list_search"
    const val VIDEO_LIST_TYPE_VIDEO_CATEGORY = "video_list_category"
    const val EXPERIENCE_NAME = "experience_name"
    const val VIDEO_ID = "video_id"
    const val FIRST_CURATED_LIST = "FIRST_CURATED_LIST"

    const val DATE_EE_D_MMM = "EE d MMM"

    const val DATE_EE_D_YYYY = "EEE d, yyyy"

    const val RATING_VAL = "rating_val"
    const val IN_APP_BOOKING_ID = "IN_APP_BOOKING_ID"
    const val IN_APP_WALLET = "wallet"
    const val PROMOCODE = "promocode"
    /**
     * Same value as PROMOCODE. PARAM_ID below also repeats ID.
     */
    const val IN_APP_PROMO_CODE = "promocode"
    const val PARAM_ID = "id"
    const val PARAM_LAT = "lat"
    const val PARAM_LON = "lon"
    const val LOGIN_ANIMATION_DELAY = 0L

    const val BROADCAST_ACTION_LOGOUT = "logout"
    const val SDK = "sdk"
    const val BACKEND_BOOKING_TYPE_DELIVERY = "delivery"
    const val BACKEND_BOOKING_TYPE_CLASS = "class"
    const val BACKEND_BOOKING_TYPE_NORMAL = "normal"
    const val WALLET_AMT_DEFAULT = "0.0"
    const val PAYMENT_CURRENCY = "payment_currency"
    const val PAYMENT_AMOUNT = "payment_amount"
    const val CURRENCY = "currency"
    const val EVENT_DETAILS_REQUEST = 2011
    const val EVENT_DETAIL_LIST_ADAPTER = 2012
    const val REVIEW_CODE = 2013

    /**
     * Environment names are lowercase and are compared as exact strings.
     */
    const val developing = "developing"
    const val production = "production"
    const val production2 = "production2"
    const val staging = "staging"
}
