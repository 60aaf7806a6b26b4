/*
 * Declares the help center's Retrofit endpoints for top queries, complaints and their count, query
 * detail and replies. Each call carries an Authorization header and a userId query parameter.
 * Every call suspends, and all except getTopQueries return a Response wrapper, so callers check
 * isSuccessful themselves. getTopQueries returns the body directly, so a non-2xx status comes out
 * as an HttpException.
 */
package app.helpcenter

import com.app.rendalix.response.ApiResponse
import com.app.rendalix.response.ResponsePagingWrapper
import com.app.rendalix.ui.torlador.models.answer.Answer
import com.app.rendalix.ui.helpcenter.models.Complaint
import com.app.rendalix.ui.helpcenter.models.ComplaintCount
import com.app.rendalix.ui.helpcenter.models.QueryDetail
import com.app.rendalix.ui.helpcenter.models.Reply
import com.app.rendalix.ui.helpcenter.models.TopQuery
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface HelpCenterApi {

    /**
     * A null page or userId leaves that query parameter out of the URL.
     */
    @GET("/v1/topQueries/")
    suspend fun getTopQueries(
        @Header("Authorization") token:String,
        @Query("userId") userId: Int?,
        @Query("page") page: Int?,
    ): ApiResponse<ResponsePagingWrapper<List<TopQuery>>>

    @GET("/v1/complaints/")
    suspend fun getComplaints(
        @Header("Authorization") token:String,
        @Query("userId") userId: Int?,
        @Query("status") status: String?,
    ): Response<ApiResponse<List<Complaint>>>

    @POST("/v1/complaints/")
    suspend fun postComplaint(
        @Header("Authorization") token:String,
        @Query("userId") userId: Int?,
        @Body map: HashMap<String, Any>
    ): Response<ApiResponse<Complaint>>

    /**
     * qId is filled into the path. The leading slash on each path makes it resolve from the base
     * URL's host root, so any path on the base URL is dropped.
     */
    @GET("/v1/topQuery/{qId}/")
    suspend fun getTopQueryDetail(
        @Path("qId") id: Int,
        @Header("Authorization") token:String,
        @Query("userId") userId: Int?
    ): Response<ApiResponse<QueryDetail>>

    @POST("/v1/queryReply/")
    suspend fun postReply(
        @Header("Authorization") token:String,
        @Query("userId") userId: Int?,
        @Body map: HashMap<String, Any>,
    ): Response<ApiResponse<Reply>>

    @GET("/v1/queryReply/")
    suspend fun getReplies(
        @Header("Authorization") token:String,
        @Query("userId") userId: Int?,
        @Query("complaint") complaint: Int?,
    ): Response<ApiResponse<List<Reply>>>

    @GET("/v1/complaintsCount/")
    suspend fun getComplaintCount(
        @Header("Authorization") token:String,
        @Query("userId") userId: Int?,
    ): Response<ApiResponse<ComplaintCount>>

    /**
     * Sends a multipart request to the same path as postReply. A null image part is left out of
     * the body. The image part takes its name from the MultipartBody.Part itself, and the other
     * part is sent as complaint. userId is a String here, unlike the other endpoints.
     */
    @Multipart
    @POST("/v1/queryReply/")
    suspend fun postAnswer(
        @Header("Authorization") token: String,
        @Query("userId") userId:String,
        @Part image: MultipartBody.Part?,
        @Part("complaint") doubt:RequestBody
    ):Response<ApiResponse<Answer>>


}
