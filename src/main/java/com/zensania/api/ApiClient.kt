/*
 * Declares the app's HTTP API as a Retrofit service interface. Each method only describes one
 * request, and Retrofit generates the implementation, which returns a Call that the caller then
 * executes or enqueues. Relative paths resolve against the Retrofit base URL, while methods taking
 * @Url or declaring an absolute URL bypass it. Almost every method ends with an Accept-Language
 * header that defaults to "en" when a Kotlin caller omits it, and user-specific calls forward the
 * Authorization string unchanged. Several endpoints are declared more than once with different
 * body or response types, so the method a caller picks decides how the JSON is decoded.
 */
package com.zensania.api

import com.google.gson.JsonObject
import com.zensania.api.models.Ages
import com.zensania.api.models.BookingResponse
import com.zensania.api.models.CitiesWithAreasResponse
import com.zensania.api.models.City
import com.zensania.api.models.ClsHappeningNow
import com.zensania.api.models.ClsHomeFeatured
import com.zensania.api.models.ClsMapPojo
import com.zensania.api.models.DeliveryCalculateResponse
import com.zensania.api.models.DeliveryTypeBookingPriceHeader
import com.zensania.api.models.EmailRequest
import com.zensania.api.models.EmailVerificationRequest
import com.zensania.api.models.EmailVerificationResponse
import com.zensania.api.models.Example
import com.zensania.api.models.LinkedVenuesResponse
import com.zensania.api.models.OtherOffersResponse
import com.zensania.api.models.PinRequest
import com.zensania.api.models.PinResponse
import com.zensania.api.models.PojoAreas
import com.zensania.api.models.PojoCareem
import com.zensania.api.models.PojoCareemPrice
import com.zensania.api.models.PojoCategory
import com.zensania.api.models.PojoCurrated
import com.zensania.api.models.PojoFacebook
import com.zensania.api.models.PojoList
import com.zensania.api.models.PojoProfile
import com.zensania.api.models.PojoRemoved
import com.zensania.api.models.PojoSchedule
import com.zensania.api.models.PromoCodeCalculateResponse
import com.zensania.api.models.QrCodeRequest
import com.zensania.api.models.SentEmailResponse
import com.zensania.api.models.ShareLoginLogRequest
import com.zensania.api.models.SharePaymentLogRequest
import com.zensania.api.models.Status
import com.zensania.api.models.UpdateProfile
import com.zensania.api.models.UserShippingAddressItem
import com.zensania.api.models.UserShippingAddressResponse
import com.zensania.api.models.cashbackwallet.CashBackCalculateRequest
import com.zensania.api.models.cashbackwallet.CashBackCalculateResponse
import com.zensania.api.models.cashbackwallet.ClsWalletBalance
import com.zensania.api.models.cashbackwallet.WalletTransactionResponse
import com.zensania.api.models.experiences.ExperiencesListResponse
import com.zensania.api.models.experiences.FeatureListResponse
import com.zensania.api.models.experiences.MapListResponse
import com.zensania.api.models.tv.AddToWishListVideoRequest
import com.zensania.api.models.tv.ClsCategoryVideosItem
import com.zensania.api.models.tv.ClsDeleteCommentResponse
import com.zensania.api.models.tv.ClsTrendingVideosItem
import com.zensania.api.models.tv.ClsUpvoteResponse
import com.zensania.api.models.tv.ClsVideoCategoryItem
import com.zensania.api.models.tv.ClsVideoCommentsItem
import com.zensania.api.models.tv.CommentRequest
import com.zensania.api.models.tv.ContinueWatchingRequest
import com.zensania.api.models.tv.DeleteCommentRequest
import com.zensania.api.models.tv.DeleteContinueWatchingRequest
import com.zensania.api.models.tv.DeleteFromWishListVideoRequest
import com.zensania.api.models.tv.DeleteReviewRequest
import com.zensania.api.models.tv.ShareVideoRequest
import com.zensania.api.models.tv.UpvoteRequest
import com.zensania.api.requests.AgeIdsModel
import com.zensania.api.requests.BookingRequest
import com.zensania.api.requests.DeliveryCalculateRequest
import com.zensania.api.requests.FacebookRequest
import com.zensania.api.requests.NotificaitonRequest
import com.zensania.api.requests.NotificationUpdate
import com.zensania.api.requests.PromoCalculateRequest
import com.zensania.api.requests.PromoCodeRequest
import com.zensania.api.requests.ShippingAddressRequest
import com.zensania.api.requests.SuggestionRequest
import com.zensania.api.requests.WishlistRequest
import com.zensania.models.CuratedListTypes
import com.zensania.models.Review
import com.zensania.models.WhatsAppNumberModel

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Holds no state, so methods share nothing and can be called in any order. Each invocation builds
 * a fresh Call, and a Call can run only once, so a retry needs clone() or a new invocation.
 */
interface ApiClient {
    @GET
    fun name(@Url url: String, @Query("latlng") latlng: String,@Header("Accept-Language") language: String = "en"): Call<Example>

    /**
     * The absolute URL makes Retrofit skip the base URL for this request only. The two Doubles are
     * written using their string form, so 25.2 and 55.3 become latitude=25.2&longitude=55.3.
     */
    @GET("https://interface.careem.com/v1/products")
    fun careem(
        @Header("Authorization") auth: String,
        @Query("latitude") lat1: Double,
        @Query("longitude") long1: Double,
        @Header("Accept-Language") language: String = "en"
    ): Call<PojoCareem>

    /**
     * Sends both endpoints and the product as query parameters. For example, start 25.2/55.3, end
     * 25.1/55.1, product_id 7 yields
     * start_latitude=25.2&start_longitude=55.3&end_latitude=25.1&end_longitude=55.1&booking_type=…&product_id=7.
     */
    @GET("https://interface.careem.com/v1/estimates/price")
    fun careemprice(
        @Header("Authorization") auth: String,
        @Query("start_latitude") lat1: Double,
        @Query("start_longitude") long1: Double,
        @Query("end_latitude") lat2: Double,
        @Query("end_longitude") long2: Double,
        @Query("booking_type") book: String,
        @Query("product_id") prod_id: Int,
        @Header("Accept-Language") language: String = "en"
    ): Call<PojoCareemPrice>

    /**
     * Decodes into PojoCareem, the same model as the products call, so both responses must fit
     * that shape.
     */
    @GET("https://interface.careem.com/v1/estimates/time")
    fun careemtime(
        @Header("Authorization") auth: String,
        @Query("start_latitude") lat1: Double,
        @Query("start_longitude") long1: Double,
        @Query("product_id") prod_id: Int,
        @Header("Accept-Language") language: String = "en"
    ): Call<PojoCareem>

    /**
     * The caller assembles the full URL, including any query string, so nothing here checks or
     * adds parameters.
     */
    @GET
    fun userpicksWithAges(@Url url: String,@Header("Accept-Language") language: String = "en"): Call<List<PojoList>>

    /**
     * page is a String, so the caller formats the number itself. This variant uses the
     * list/country parameter names on "experiences", whereas userpicks below uses
     * list_name/country_code on the curated-list path.
     */
    @GET("experiences")
    fun userpicksOld(@Query("list") list: String,
                  @Query("page") page: String,
                  @Query("country") country: String,
                  @Query("city") city: String, @Header("Accept-Language") language: String = "en"): Call<List<PojoList>>

    /**
     * Same inputs as userpicksOld, but the response is decoded into the ExperiencesListResponse
     * wrapper instead of a bare list.
     */
    @GET("experiences/curated-list")
    fun userpicks(@Query("list_name") list: String,
                  @Query("page") page: String,
                  @Query("country_code") country: String,
                  @Query("city") city: String,@Header("Accept-Language") language: String = "en"): Call<ExperiencesListResponse>


    /**
     * The Boolean is written as "true" or "false" in include_subcategories.
     */
    @GET("categories")
    fun userfreeCategories(@Query("include_subcategories") category: Boolean, @Query("country_code") country_code: String,@Header("Accept-Language") language: String = "en"): Call<List<PojoCategory>>

    /**
     * encoded = true makes Retrofit insert keys and values verbatim, so the caller must
     * percent-encode them first. A map of list_name→x and page→2 yields ?list_name=x&page=2, in
     * the map's iteration order.
     */
    @GET("experiences/curated-list")
    fun userLists(@QueryMap(encoded = true) options: Map<String, String>,@Header("Accept-Language") language: String = "en"): Call<List<PojoList>>

    /**
     * Differs from userListsxNew only in the response type. The same URL can be decoded as a bare
     * list here or as a wrapper there.
     */
    @GET
    fun userListsx(@Url url: String,@Header("Accept-Language") language: String = "en"): Call<List<PojoList>>

    @GET
    fun userListsxNew(@Url url: String,@Header("Accept-Language") language: String = "en"): Call<ExperiencesListResponse>

    /**
     * The id fills one path segment, so a "/" inside it is percent-encoded rather than splitting
     * the path.
     */
    @GET("categories/{categoryId}")
    fun getKidzappolisById(@Path("categoryId") categoryId: String, @Query("include_subcategories") category: Boolean,@Header("Accept-Language") language: String = "en"): Call<PojoCategory>

    /**
     * The DELETE target comes entirely from url, so this call is only as specific as the string
     * the caller builds.
     */
    @DELETE
    fun userDeleteWishlist(@Url url: String, @Header("Authorization") auth: String,@Header("Accept-Language") language: String = "en"): Call<PojoRemoved>

    /**
     * Shares "user/wishlist" with userWishlistNew. Only the decoding differs: a bare
     * List<PojoList> here.
     */
    @GET("user/wishlist")
    fun userWishlist(@Header("Authorization") auth: String,@Header("Accept-Language") language: String = "en"): Call<List<PojoList>>

    /**
     * Same request as userWishlist, but the result is read as an ExperiencesListResponse wrapper.
     */
    @GET("user/wishlist")
    fun userWishlistNew(@Header("Authorization") auth: String,@Header("Accept-Language") language: String = "en"): Call<ExperiencesListResponse>

    /**
     * Posts to the same path the two wishlist getters read, and decodes a single PojoList as the
     * result.
     */
    @POST("user/wishlist")
    fun useraddWishlist(@Header("Authorization") auth: String, @Body wishlistRequest: WishlistRequest,@Header("Accept-Language") language: String = "en"): Call<PojoList>

    @PUT("devices/{path}")
    fun buzzget(@Header("Authorization") auth: String, @Path("path") path: String,@Header("Accept-Language") language: String = "en"): Call<NotificationUpdate>

    /**
     * Returns the raw ResponseBody undecoded, which the caller has to consume and close.
     */
    @POST("devices")
    fun buzzreg(@Header("Authorization") auth: String, @Body notificaitonRequest: NotificaitonRequest,@Header("Accept-Language") language: String = "en"): Call<ResponseBody>

    /**
     * The same PUT as buzzget, but it carries a NotificationUpdate body and returns the raw
     * ResponseBody.
     */
    @PUT("devices/{path}")
    fun buzzupdate(@Header("Authorization") auth: String, @Path("path") path: String, @Body notificationUpdate: NotificationUpdate,@Header("Accept-Language") language: String = "en"): Call<ResponseBody>

    /**
     * Authenticated read of "lists". getCuratedListTypes hits the same path without a token,
     * filtered by group and country_code.
     */
    @GET("lists")
    fun curratedList(@Header("Authorization") auth: String,@Header("Accept-Language") language: String = "en"): Call<List<PojoCurrated>>




    /**
     * Both this GET and the PUT below decode into PojoProfile, so the update reply can replace a
     * cached profile directly.
     */
    @GET("user")
    fun getProfile(@Header("Authorization") token: String,@Header("Accept-Language") language: String = "en"): Call<PojoProfile>

    @PUT("user")
    fun updateProfile(@Header("Authorization") token: String,@Body profile: UpdateProfile,@Header("Accept-Language") language: String = "en"): Call<PojoProfile>



    /**
     * Returns a bare list. getSimilarEventsNew reads the same path into the wrapper type.
     */
    @GET("experiences/{eventID}/similar")
    fun getSimilarEvents(@Path("eventID") eventID: String,@Header("Accept-Language") language: String = "en"): Call<List<PojoList>>

    @GET("experiences/{eventID}/similar")
    fun getSimilarEventsNew(@Path("eventID") eventID: String,@Header("Accept-Language") language: String = "en"): Call<ExperiencesListResponse>

    /**
     * Uses the "events" path, unlike the "experiences" paths elsewhere. The Int id is written in
     * decimal, e.g. 42 becomes events/42/schedule.
     */
    @GET("events/{param}/schedule")
    fun userSchedule(@Header("Authorization") auth: String, @Path("param") id: Int,@Header("Accept-Language") language: String = "en"): Call<List<PojoSchedule>>

    /**
     * Posts a SuggestionRequest for the experience whose Int id fills the path, and decodes the
     * reply as PojoRemoved.
     */
    @POST("experiences/{param}/suggestions")
    fun userSuggestion(@Header("Authorization") auth: String, @Path("param") id: Int, @Body suggestionRequest: SuggestionRequest,@Header("Accept-Language") language: String = "en"): Call<PojoRemoved>

    /**
     * Same path as getExperienceByID; both decode a single PojoList.
     */
    @GET("experiences/{id}")
    fun userDetails(@Path("id") id: String,@Header("Accept-Language") language: String = "en"): Call<PojoList>

    /**
     * Older form of getFeaturedList that uses the list parameter on "experiences" and decodes a
     * bare list.
     */
    @GET("experiences")
    fun getFeaturedListOld(
        @Query("list") list: String,
        @Query("country_code") country_code: String,
        @Header("Accept-Language") language: String = "en"
    ): Call<List<ClsHomeFeatured>>

    /**
     * Uses list_name on the curated-list path and returns FeatureListResponse.
     */
    @GET("experiences/curated-list")
    fun getFeaturedList(
        @Query("list_name") list: String,
        @Query("country_code") country_code: String,
        @Header("Accept-Language") language: String = "en"
    ): Call<FeatureListResponse>

    /**
     * Unauthenticated lookup keyed by the event id in the path.
     */
    @GET("linked_venues/{eventID}")
    fun getLinkedVenues(@Path("eventID") eventID: String,@Header("Accept-Language") language: String = "en"): Call<List<LinkedVenuesResponse>>

    @GET("other_offers/{eventID}")
    fun getOtherOffers(@Path("eventID") eventID: String,@Header("Accept-Language") language: String = "en"): Call<List<OtherOffersResponse>>

    @GET("experiences/{bookingID}")
    fun getExperienceByID(@Path("bookingID") bookingID: String,@Header("Accept-Language") language: String = "en"): Call<PojoList>

    /**
     * Shares POST "bookings" with bookDeliveryProducts. The body type chosen, BookingRequest here,
     * decides which JSON is serialized.
     */
    @POST("bookings")
    fun bookEvent(@Header("Authorization") auth: String, @Body bookingRequest: BookingRequest,@Header("Accept-Language") language: String = "en"): Call<BookingResponse>

    /**
     * Sends a full BookingRequest to the booking's own path, and the updated booking comes back as
     * BookingResponse.
     */
    @PUT("bookings/{eventID}")
    fun editBooking(
        @Header("Authorization") auth: String,
        @Path("eventID") eventID: String, @Body bookingRequest: BookingRequest,@Header("Accept-Language") language: String = "en"): Call<BookingResponse>

    /**
     * Even the delete reply is decoded as a BookingResponse, so the body must match that model.
     */
    @DELETE("bookings/{eventID}")
    fun deleteBooking(@Header("Authorization") auth: String, @Path("eventID") eventID: String,@Header("Accept-Language") language: String = "en"): Call<BookingResponse>

    /**
     * Fetches every booking in one response, while getBookingListPagination pages through them.
     */
    @GET("bookings")
    fun getBookingList(@Header("Authorization") auth: String,@Header("Accept-Language") language: String = "en"): Call<ArrayList<BookingResponse>>

    /**
     * page_size 10, page 2 and a filter value f produce
     * bookings_list?page_size=10&page=2&filter=f. The reply is a plain list with no paging
     * metadata.
     */
    @GET("bookings_list")
    fun getBookingListPagination(@Header("Authorization") auth: String, @Query("page_size") pageSize: Int,@Query("page") page: Int,@Query("filter") filter: String,@Header("Accept-Language") language: String = "en"): Call<ArrayList<BookingResponse>>

    @GET("bookings/{bookingID}")
    fun getBookingByID(@Header("Authorization") auth: String, @Path("bookingID") bookingID: String,@Header("Accept-Language") language: String = "en"): Call<BookingResponse>

    /**
     * Shares the redeem path with qrCodeRedeem. This variant serializes a PinRequest body.
     */
    @POST("bookings/{bookingID}/redeem")
    fun bookingRedeem(
        @Header("Authorization") auth: String,
        @Path("bookingID") bookingID: String,
        @Body pin: PinRequest,@Header("Accept-Language") language: String = "en"
    ): Call<BookingResponse>

    @POST("experiences/{id}/reviews/")
    @Multipart
    fun addReviewByExperience(
        @Header("Authorization") auth: String,
        @Path("id") id: Int,
        @Part("rating") rating: RequestBody,
        @Part("title") title: RequestBody,
        @Part("text") text: RequestBody,
        @Part("show_name") show_name: RequestBody,
        @Part imageViewList: Array<MultipartBody.Part>,
        @Header("Accept-Language") language: String = "en"
    ): Call<ResponseBody>

    /**
     * Paging and sorting are all query parameters, e.g. page 1, order_by o, page_size 20 gives
     * ?page=1&order_by=o&page_size=20.
     */
    @GET("experiences/{id}/reviews/")
    fun getReviewsByExperience(
        @Path("id") id: Int,
        @Query("page") page_number: Int,
        @Query("order_by") order_by: String,
        @Query("page_size") page_size: Int,
        @Header("Accept-Language") language: String = "en"
    ): Call<List<Review>>

    @HTTP(method = "DELETE",path = "experiences/{experience_id}/reviews",hasBody = true)
    fun deleteReview(
        @Header("Authorization") token: String,
        @Path("experience_id") experience_id: Int,
        @Body deleteReviewRequest: DeleteReviewRequest,
        @Header("Accept-Language") language: String = "en"
    ): Call<JsonObject>

    @HTTP(method = "DELETE",path = "review/{reviewId}/upvote",hasBody = true)
    fun deleteReviewComment(
        @Header("Authorization") token: String,
        @Path("reviewId") reviewId: Int,
        @Body deleteCommentRequest: DeleteCommentRequest,
        @Header("Accept-Language") language: String = "en"
    ): Call<JsonObject>

    /**
     * Unauthenticated list of all ages. updateUserAges and getUserAges work on the signed-in
     * user's subset.
     */
    @GET("ages")
    fun getAllAges(
        @Header("Accept-Language") language: String = "en"
    ): Call<List<Ages>>

    /**
     * POSTs the chosen ids in an AgeIdsModel, and the reply decodes into the same List<Ages> as
     * getUserAges.
     */
    @POST("user/ages")
    fun updateUserAges(
        @Header("Authorization") token: String,
        @Body ageIdsModel: AgeIdsModel,
        @Header("Accept-Language") language: String = "en"
    ): Call<List<Ages>>

    @GET("user/ages")
    fun getUserAges(
        @Header("Authorization") token: String,
        @Header("Accept-Language") language: String = "en"
    ): Call<List<Ages>>

    /**
     * Lists addresses, while the two calls below create or edit one. Both of those return
     * UserShippingAddressResponse.
     */
    @GET("user/shipping/address")
    fun getUserAddress(
        @Header("Authorization") token: String,
        @Header("Accept-Language") language: String = "en"
    ): Call<List<UserShippingAddressItem>>

    @POST("user/shipping/address")
    fun addUserAddress(
        @Header("Authorization") token: String,
        @Body shippingAddressRequest: ShippingAddressRequest,
        @Header("Accept-Language") language: String = "en"
    ): Call<UserShippingAddressResponse>

    /**
     * Retrofit maps parameters by annotation, not position, so addressId after the body still
     * fills the path.
     */
    @PUT("user/shipping/address/{addressId}")
    fun updateUserAddress(
        @Header("Authorization") token: String,
        @Body shippingAddressRequest: ShippingAddressRequest,
        @Path("addressId") addressId: Int,
        @Header("Accept-Language") language: String = "en"
    ): Call<UserShippingAddressResponse>

    @GET
    fun getMapExperiences(
        @Url url: String,
        @Header("Accept-Language") language: String = "en"
    ): Call<List<ClsMapPojo>>

    /**
     * Same request shape as getMapExperiences, but decoded into the MapListResponse wrapper.
     */
    @GET
    fun getMapExperiencesNew(
        @Url url: String,
        @Header("Accept-Language") language: String = "en"
    ): Call<MapListResponse>

    /**
     * Shares "cities" with getCitiesWithAreas, which adds include_areas and a richer response
     * model.
     */
    @GET("cities")
    fun getCities(@Query("country_code") countryCode: String,
                  @Header("Accept-Language") language: String = "en"): Call<List<City>>

    @GET("thingshappeningnow")
    fun getThingsHappeningNowToday(
        @Header("Accept-Language") language: String = "en"
    ): Call<ClsHappeningNow>

    //delivery servicies
    @POST("validate/promocode")
    fun applyPromocode(
        @Header("Authorization") auth: String,
        @Body promoCodeRequest: PromoCodeRequest,
        @Header("Accept-Language") language: String = "en"
    ): Call<PinResponse>

    /**
     * Sends a DeliveryCalculateRequest to the same POST "bookings" as bookEvent. Because
     * deliveryCalculate takes the same body type, one built request can be priced first and then
     * booked.
     */
    @POST("bookings")
    fun bookDeliveryProducts(
        @Header("Authorization") auth: String,
        @Body bookingRequest: DeliveryCalculateRequest,
        @Header("Accept-Language") language: String = "en"
    ): Call<BookingResponse>

    /**
     * The same redeem endpoint as bookingRedeem, but the body is a QrCodeRequest.
     */
    @POST("bookings/{bookingID}/redeem")
    fun qrCodeRedeem(
        @Header("Authorization") auth: String,
        @Path("bookingID") bookingID: String,
        @Body qrCodeRequest: QrCodeRequest,
        @Header("Accept-Language") language: String = "en"
    ): Call<BookingResponse>

    /**
     * Returns DeliveryCalculateResponse for the request body without going through the bookings
     * path.
     */
    @POST("delivery_calculate")
    fun deliveryCalculate(
        @Header("Authorization") auth: String,
        @Body bookingRequest: DeliveryCalculateRequest,
        @Header("Accept-Language") language: String = "en"
    ): Call<DeliveryCalculateResponse>

    /**
     * Pricing call for a promo code, separate from applyPromocode, which posts to
     * validate/promocode and returns PinResponse.
     */
    @POST("promocode_calculate")
    fun calculatePromocode(
        @Header("Authorization") auth: String,
        @Body promoCalculateRequest: PromoCalculateRequest,
        @Header("Accept-Language") language: String = "en"
    ): Call<PromoCodeCalculateResponse>

    /**
     * eventID, date and time are each a single path segment. A "/" inside a value is
     * percent-encoded rather than adding a segment, so callers pass the strings as returned by
     * getBookingDates and getBookingTimings.
     */
    @GET("experiences/{eventID}/booking/dates/{date}/times/{time}/prices/headers")
    fun getBookingPriceList(
        @Path("eventID") id: String,
        @Path("date") date: String,
        @Path("time") time: String,
        @Header("Accept-Language") language: String = "en"
    ): Call<ArrayList<DeliveryTypeBookingPriceHeader>>

    /**
     * Same header list as getBookingPriceList, but with no date or time in the path.
     */
    @GET("experiences/{eventID}/booking/voucher/prices/headers")
    fun getBookingPriceListDateLess(
        @Path("eventID") id: String,
        @Header("Accept-Language") language: String = "en"
    ): Call<ArrayList<DeliveryTypeBookingPriceHeader>>

    /**
     * Fetches product headers for the event, decoded into the same DeliveryTypeBookingPriceHeader
     * list as the price calls.
     */
    @GET("experiences/{eventID}/products/headers")
    fun getBookingProductList(
        @Path("eventID") eventID: String,
        @Header("Accept-Language") language: String = "en"
    ): Call<ArrayList<DeliveryTypeBookingPriceHeader>>

    /**
     * Price headers for one class, where id fills the {id} segment after "classes".
     */
    @GET("experiences/{eventID}/booking/classes/{id}/prices/headers")
    fun getBookingPriceListOnClass(
        @Path("eventID") eventID: String,
        @Path("id") id: String,
        @Header("Accept-Language") language: String = "en"
    ): Call<ArrayList<DeliveryTypeBookingPriceHeader>>

    @GET("experiences/{eventID}/booking/classes")
    fun getClassListApi(@Path("eventID") eventID: String,
        @Header("Accept-Language") language: String = "en"): Call<List<Review>>

    /**
     * Returns plain strings that callers can feed back as the {date} segment of the timing and
     * price calls.
     */
    @GET("experiences/{eventID}/booking/dates")
    fun getBookingDates(
        @Path("eventID") id: String,
        @Header("Accept-Language") language: String = "en"
    ): Call<ArrayList<String>>

    /**
     * The strings returned here can feed the {time} segment of getBookingPriceList.
     */
    @GET("experiences/{eventID}/booking/dates/{date}/times")
    fun getBookingTimings(
        @Path("eventID") id: String,
        @Path("date") date: String,
        @Header("Accept-Language") language: String = "en"
    ): Call<ArrayList<String>>

    /**
     * Price headers for a whole date, without a time segment.
     */
    @GET("experiences/{eventID}/booking/dates/{date}/prices/headers")
    fun getBookingPriceListOnDate(
        @Path("eventID") id: String,
        @Path("date") date: String,
        @Header("Accept-Language") language: String = "en"
    ): Call<ArrayList<DeliveryTypeBookingPriceHeader>>

    /**
     * Authenticated balance read. The transaction calls below page through the history behind it.
     */
    @GET("wallet_transactions/balance")
    fun getWalletBalance(
        @Header("Authorization") auth: String,
        @Header("Accept-Language") language: String = "en"
    ): Call<ClsWalletBalance>

    /**
     * limit 20, page 1 and type t give wallet_transactions?limit=20&page=1&type=t.
     */
    @GET("wallet_transactions")
    fun getWalletTransactions(
        @Header("Authorization") auth: String,
        @Query("limit") limit: Int,
        @Query("page") page: Int,
        @Query("type") type: String,
        @Header("Accept-Language") language: String = "en"
    ): Call<WalletTransactionResponse>

    /**
     * Same endpoint as getWalletTransactions plus is_expiring, written as "true" or "false".
     */
    @GET("wallet_transactions")
    fun getCashbackExpireTransactions(
        @Header("Authorization") auth: String,
        @Query("limit") limit: Int,
        @Query("page") page: Int,
        @Query("type") type: String,
        @Query("is_expiring") isExpiringFilter: Boolean,
        @Header("Accept-Language") language: String = "en"
    ): Call<WalletTransactionResponse>

    /**
     * Posts a CashBackCalculateRequest and returns the computed CashBackCalculateResponse.
     */
    @POST("calculate_cashback")
    fun calculateCashBack(
        @Header("Authorization") auth: String,
        @Body cashBackCalculateRequest: CashBackCalculateRequest,
        @Header("Accept-Language") language: String = "en"
    ): Call<CashBackCalculateResponse>

    /**
     * Passing false in includeAreas still sends include_areas=false rather than omitting the
     * parameter.
     */
    @GET("cities")
    fun getCitiesWithAreas(@Query("include_areas") includeAreas: Boolean, @Query("country_code") countryCode: String,
                           @Header("Accept-Language") language: String = "en"): Call<List<CitiesWithAreasResponse>>


    @GET("areas")
    fun userArea(@Header("Accept-Language") language: String = "en"): Call<List<PojoAreas>>


    /**
     * Unauthenticated list of categories whose ids can be sent as category_id to
     * getVideoByCategoryId.
     */
    @GET("tv/video_category")
    fun getVideoCategory(@Header("Accept-Language") language: String = "en"):Call<List<ClsVideoCategoryItem>>


    /**
     * Shares "tv/videos" with searchVideoByTextWebService. This variant filters by category_id and
     * page.
     */
    @GET("tv/videos")
    fun getVideoByCategoryId(@Header("Authorization") token: String,
                             @Query("category_id") category_id:String,
                             @Query("page") page_number:Int,
                             @Header("Accept-Language") language: String = "en"):Call<List<ClsCategoryVideosItem>>

    /**
     * The Int id fills the path, e.g. 15 becomes tv/videos/15.
     */
    @GET("tv/videos/{id}")
    fun getVideoDetail(@Header("Authorization") token: String,
                       @Path("id") Id:Int,
                       @Header("Accept-Language") language: String = "en"):Call<ClsCategoryVideosItem>

    @GET("tv/featured/videos")
    fun getFeaturedVideo(@Header("Authorization") token: String,
                         @Header("Accept-Language") language: String = "en"):Call<List<ClsTrendingVideosItem>>

    /**
     * Posts a ShareVideoRequest and decodes the reply as ClsUpvoteResponse.
     */
    @POST("tv/share")
    fun setShareVideo(@Header("Authorization") token: String,
                      @Body shareVideoRequest: ShareVideoRequest,
                      @Header("Accept-Language") language: String = "en"):Call<ClsUpvoteResponse>

    @GET("tv/videos/wishlist")
    fun getWishListVideos(
            @Header("Authorization") token: String,
            @Header("Accept-Language") language: String = "en"
    ):Call<List<ClsCategoryVideosItem>>

    /**
     * POST on the upvote path with an UpvoteRequest. addUserCommentToVideo posts to the same path
     * with a CommentRequest, and the reply types differ.
     */
    @POST("tv/videos/{videoId}/upvote")
    fun likeDislikeVideoItem(@Header("Authorization") token: String,
                             @Path("videoId") videoId: Int,
                             @Body upVoteRequest: UpvoteRequest,
                             @Header("Accept-Language") language: String = "en"):Call<ClsUpvoteResponse>

    @POST("tv/videos/wishlist")
    fun addToWishListVideoWebService(@Header("Authorization") token: String,
                                     @Body addToWishListVideoRequest: AddToWishListVideoRequest,
                                     @Header("Accept-Language") language: String = "en"):Call<ClsUpvoteResponse>

    @HTTP(method = "DELETE",path = "tv/videos/wishlist",hasBody = true)
    fun deleteWishListVideo(@Header("Authorization") token: String,
                            @Body deleteFromWishListVideoRequest: DeleteFromWishListVideoRequest,
                            @Header("Accept-Language") language: String = "en"):Call<ClsUpvoteResponse>

    /**
     * Same DELETE-with-body pattern for the continue-watching list that setContinueWatchingTime
     * fills.
     */
    @HTTP(method = "DELETE",path = "tv/continue_watching",hasBody = true)
    fun deleteContinueWatching(@Header("Authorization") token: String,
                               @Body deleteContinueWatchingRequest: DeleteContinueWatchingRequest,
            @Header("Accept-Language") language: String = "en"):Call<ClsUpvoteResponse>

    /**
     * GET on the upvote path returns comments, so this path serves likes, comments and comment
     * deletion depending on method and body.
     */
    @GET("tv/videos/{videoId}/upvote")
    fun getVideoComments(@Path("videoId") videoId:Int, @Query("page") page_number:Int,
            @Header("Accept-Language") language: String = "en"):Call<List<ClsVideoCommentsItem>>

    @POST("tv/videos/{videoId}/upvote")
    fun addUserCommentToVideo(@Header("Authorization") token: String,
                              @Path("videoId") videoId: Int,
                              @Body upVoteRequest: CommentRequest,
                              @Header("Accept-Language") language: String = "en"):Call<ClsVideoCommentsItem>

    @HTTP(method = "DELETE",path = "tv/videos/{videoId}/upvote",hasBody = true)
    fun deleteComment(@Header("Authorization") token: String,@Path("videoId") commentId:Int,
                      @Body deleteCommentRequest: DeleteCommentRequest,
                      @Header("Accept-Language") language: String = "en")
                        :Call<ClsDeleteCommentResponse>

    /**
     * Posts the position to "tv/continue_watching". getContinueWatching reads that list back page
     * by page.
     */
    @POST("tv/continue_watching")
    fun setContinueWatchingTime(@Header("Authorization") token: String,
                                @Body continueWatchingRequest: ContinueWatchingRequest,
                                @Header("Accept-Language") language: String = "en")
                        :Call<ClsUpvoteResponse>

    @GET("tv/continue_watching")
    fun getContinueWatching(@Header("Authorization") token: String, @Query("page") page_number:Int,
                            @Header("Accept-Language") language: String = "en")
                        :Call<List<ClsCategoryVideosItem>>

    /**
     * Same path as getVideoByCategoryId but sends only the search query, with no category or page.
     */
    @GET("tv/videos")
    fun searchVideoByTextWebService(@Header("Authorization") token: String, @Query("search") searchText:String,
                                    @Header("Accept-Language") language: String = "en")
                        :Call<List<ClsCategoryVideosItem>>

    /**
     * Posts an EmailVerificationRequest together with the current token, and decodes a
     * SentEmailResponse.
     */
    @POST("custom_logout/")
    fun logOut(
        @Header("Authorization") token: String,
        @Body emailVerificationRequest: EmailVerificationRequest,
        @Header("Accept-Language") language: String = "en"
    ):Call<SentEmailResponse>

    /**
     * Takes no parameters, so this is a request with no Authorization or Accept-Language header.
     */
    @GET("status")
    fun getStatus(): Call<Status>

    @POST("user")
    fun userRegister(
        @Header("Authorization") token: String,
        @Header("Accept-Language") language: String = "en"
    ):Call<PojoFacebook>

    /**
     * Same POST "user" as userRegister, but unauthenticated and carrying a FacebookRequest.
     */
    @POST("user")
    fun facebookLogin(
        @Body facebook: FacebookRequest,
        @Header("Accept-Language") language: String = "en"
    ):Call<PojoFacebook>

    /**
     * Login and payment logs share "debug/logs/". Only the body type differs between this and
     * sharePaymentLogs.
     */
    @POST("debug/logs/")
    fun shareLoginLogs(
        @Body shareLoginLogRequest: ShareLoginLogRequest,
        @Header("Accept-Language") language: String = "en"
    ):Call<ClsUpvoteResponse>
    @POST("debug/logs/")
    fun sharePaymentLogs(
        @Body sharePaymentLogRequest: SharePaymentLogRequest,
        @Header("Accept-Language") language: String = "en"
    ):Call<ClsUpvoteResponse>

    // custom auth
    @POST("customlogin/")
    fun customLogin(
        @Body emailRequest: EmailRequest,
        @Header("Accept-Language") language: String = "en"
    ):Call<SentEmailResponse>

    @POST("custom_email_authentication/")
    fun customEmailAuthorization(
        @Body emailVerificationRequest: EmailVerificationRequest,
        @Header("Accept-Language") language: String = "en"
    ):Call<EmailVerificationResponse>

    /**
     * Looks up contact data for one country_code, with no token required.
     */
    @GET("zensania_contacts")
    fun getDynamicWhatsAppNumber(
        @Query("country_code") countryCode: String,
        @Header("Accept-Language") language: String = "en"
    ):Call<WhatsAppNumberModel>

    /**
     * listId fills the path and country_code is sent as a query parameter, returning a single
     * CuratedListTypes.
     */
    @GET("lists/{listId}")
    fun getCuratedListByID(
        @Path("listId") listId: String,
        @Query("country_code") countryCode: String,
        @Header("Accept-Language") language: String = "en"
    ):Call<CuratedListTypes>

    /**
     * Same "lists" path as curratedList but unauthenticated and filtered by group and
     * country_code.
     */
    @GET("lists")
    fun getCuratedListTypes(
        @Query("group") group: String,
        @Query("country_code") countryCode: String,
        @Header("Accept-Language") language: String = "en"
    ):Call<List<CuratedListTypes>>


}
