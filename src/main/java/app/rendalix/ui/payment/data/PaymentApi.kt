/*
 * Declares the Retrofit endpoints for the payment service: credit balance, class and doubt pack
 * stores, orders and their verification, pack redemption, order history, promo codes and user
 * activity. Each call takes a bearer string in the Authorization header and the user id as a query
 * parameter; PaymentRepository and PaymentRequestFactory build both from stored preferences for
 * the calls they make. Most calls return Retrofit's Response, so callers check isSuccessful
 * themselves, while getOrderHistory returns the parsed body directly.
 */
package app.rendalix.ui.payment.data

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import com.app.rendalix.response.ApiResponse
import com.app.rendalix.response.ResponsePagingWrapper
import com.app.rendalix.ui.dashboard.models.SocialActivity
import com.app.rendalix.ui.payment.models.ClassPack
import com.app.rendalix.ui.payment.models.Credit
import com.app.rendalix.ui.payment.models.Order
import com.app.rendalix.ui.payment.models.PaymentHistory
import com.app.rendalix.ui.payment.models.PromoCode
import com.app.rendalix.ui.payment.models.Redeem

import java.util.HashMap

interface PaymentApi {
    @GET("/v1/payment/user/")
    suspend fun getUserCredit(
        @Header("Authorization") authorization: String,
        @Query("userId") id: Int?
    ): Response<ApiResponse<Credit>>

    /**
     * Retrofit leaves a null query parameter out of the URL, so this path serves both the full
     * listing here and the single-pack lookup below.
     */
    @GET("/v1/payment/classPacks/")
    suspend fun getClassPacksForClass(
        @Header("Authorization") authorization: String,
        @Query("userId") id: Int?,
        @Query("for_class") studentClassId: Int?
    ): Response<ApiResponse<List<ClassPack>>>

    /**
     * The id filter narrows the same classPacks listing, so the result is still a list and callers
     * take its first entry.
     */
    @GET("/v1/payment/classPacks/")
    suspend fun getClassPackById(
        @Header("Authorization") authorization: String,
        @Query("userId") id: Int?,
        @Query("for_class") studentClassId: Int?,
        @Query("id") packId: Int?
    ): Response<ApiResponse<List<ClassPack>>>

    @GET("/v1/payment/doubtStore/")
    suspend fun getDoubtStore(
        @Header("Authorization") authorization: String,
        @Query("userId") id: Int?
    ): Response<ApiResponse<List<Redeem>>>

    @GET("/v1/payment/doubtCreditStore/")
    suspend fun getDoubtCreditStore(
        @Header("Authorization") authorization: String,
        @Query("userId") id: Int?,
        @Query("for_class") studentClassId: Int?,
        @Query("id") packId: Int?
    ): Response<ApiResponse<List<Redeem>>>

    /**
     * Same path as getDoubtCreditStore but without the id filter, so it returns the unfiltered
     * list for the class.
     */
    @GET("/v1/payment/doubtCreditStore/")
    suspend fun getDoubtCreditStoreAll(
        @Header("Authorization") authorization: String,
        @Query("userId") id: Int?,
        @Query("for_class") studentClassId: Int?
    ): Response<ApiResponse<List<Redeem>>>

    @POST("/v1/payment/order/")
    suspend fun postOrder(
        @Header("Authorization") authorization: String,
        @Query("userId") id: Int?,
        @Body params: HashMap<String, Any>
    ): Response<ApiResponse<Order>>

    /**
     * packId is substituted into the URL path rather than sent as a query, and the response body
     * is left untyped.
     */
    @POST("/v1/payment/doubtStore/redeem/{packId}/")
    suspend fun redeemDoubtPack(
        @Path("packId") packId: Int,
        @Header("Authorization") authorization: String,
        @Query("userId") id: Int?
    ): Response<ApiResponse<Any>>

    @POST("/v1/payment/order/verify/")
    suspend fun verifyOrder(
        @Header("Authorization") authorization: String,
        @Query("userId") id: Int?,
        @Body params: HashMap<String, Any>
    ): Response<ApiResponse<Order>>

    /**
     * Because this returns the body instead of Response, a non-2xx reply makes Retrofit throw an
     * HttpException, so errors reach the caller as exceptions.
     */
    @GET("/v1/payment/order/")
    suspend fun getOrderHistory(
        @Header("Authorization") authorization: String,
        @Query("userId") id: Int,
        @Query("page") page: Int
    ): ApiResponse<ResponsePagingWrapper<List<PaymentHistory>>>

    @GET("/v1/payment/promocodes/")
    suspend fun getPromoCodes(
        @Header("Authorization") authorization: String,
        @Query("userId") id: Int,
        @Query("pack") packId: Int,
        @Query("content_type") contentType: String?,
        @Query("for_class") studentClassId: Int
    ): Response<ApiResponse<List<PromoCode>>>

    /**
     * Unlike the other calls, this one takes the user id as a String.
     */
    @GET("/v1/payment/userActivity/")
    suspend fun getUserActivity(
        @Header("Authorization") authorization: String,
        @Query("userId") id: String,
    ): Response<ApiResponse<SocialActivity>>

    @PUT("/v1/payment/userActivity/")
    suspend fun updateUserActivity(
        @Header("Authorization") authorization: String,
        @Query("userId") id: String,
        @Body params: HashMap<String, Any>,
    ): Response<ApiResponse<SocialActivity>>
}
