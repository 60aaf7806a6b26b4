/*
 * Declares the Retrofit endpoints for the posts, answers and replies of the discussion feature;
 * Retrofit builds the implementation, and each suspend call makes one HTTP request. Every call
 * takes the full Authorization header value and a userId query value, which DiscussionDependencies
 * supplies. Paths start with '/', so Retrofit resolves them against the host of the base URL and
 * drops any path the base URL carries. Every method except getPosts returns Response, so callers
 * can read the status code without catching an exception.
 */
package app.torlador

import com.app.rendalix.response.ApiResponse
import com.app.rendalix.response.ResponsePagingWrapper
import com.app.rendalix.ui.torlador.models.answer.Answer
import com.app.rendalix.ui.torlador.models.answer.AnswerPostResponse
import com.app.rendalix.ui.torlador.models.post.GetAllPostsResponse
import com.app.rendalix.ui.torlador.models.post.NewPostResponse
import com.app.rendalix.ui.torlador.models.post.Post
import com.app.rendalix.ui.torlador.models.reply.GetAllRepliesResponse
import com.app.rendalix.ui.torlador.models.reply.Reply
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface DiscussionApi {

    /**
     * The decoded body is returned directly, so Retrofit throws HttpException on a non-2xx status
     * instead of handing back a Response. Page and subject are both required query values.
     */
    @GET("/v1/discussionWall/post")
    suspend fun getPosts(
        @Header("Authorization") token: String,
        @Query("userId") userId: String,
        @Query("page") page: Int,
        @Query("subject") subject: String,
    
    ): ApiResponse<GetAllPostsResponse>

    /**
     * Retrofit leaves a null post or page out of the query string rather than sending it as an
     * empty value.
     */
    @GET("/v1/discussionWall/answer/")
    suspend fun getAnswers(
        @Header("Authorization") token: String,
        @Query("userId") userId: String,
        @Query("post") post: Int?,
        @Query("page") page: Int?
    ): Response<ApiResponse<ResponsePagingWrapper<List<Answer>>>>


    /**
     * Single-item lookups, updates and deletes use the torlaDor path prefix, while list, create
     * and report calls use discussionWall.
     */
    @GET("/v1/torlaDor/post/{postId}/")
    suspend fun getPost(
        @Path("postId") postId: Int,
        @Header("Authorization") token: String,
        @Query("userId") userId: String
    ): Response<ApiResponse<Post>>

    @GET("/v1/torlaDor/answer/{answerId}/")
    suspend fun getAnswer(
        @Path("answerId") answerId: Int,
        @Header("Authorization") token: String,
        @Query("userId") userId: String
    ): Response<ApiResponse<Answer>>

    /**
     * Requests the same URL as getAnswer and only decodes the body into a different type,
     * GetAllRepliesResponse.
     */
    @GET("/v1/torlaDor/answer/{answerId}/")
    suspend fun getAnswerReplies(
        @Path("answerId") answerId: Int,
        @Header("Authorization") token: String,
        @Query("userId") userId: String
    ): Response<ApiResponse<GetAllRepliesResponse>>

    @Multipart
    @POST("/v1/discussionWall/post/")
    suspend fun createPost(
        @Header("Authorization") token: String,
        @Query("userId") userId: String,
        @Part("title") title: RequestBody,
        @Part("text") text: RequestBody,
        @Part("subject") subject: RequestBody,
        @Part("studentclass") studentClass: RequestBody,
        @Part("studentboard") studentboard: RequestBody,
    ) : Response<ApiResponse<NewPostResponse>>

    /**
     * The post id goes as a multipart part, not as a query value, so the caller has to wrap it in
     * a RequestBody.
     */
    @Multipart
    @POST("/v1/discussionWall/answer/")
    suspend fun createAnswer(
        @Header("Authorization") token: String,
        @Query("userId") userId: String,
        @Part("text") text: RequestBody,
        @Part("post") post: RequestBody
    ) : Response<ApiResponse<AnswerPostResponse>>

    /**
     * The converter configured on the Retrofit instance writes the map as the request body, so its
     * keys must match what the endpoint reads.
     */
    @POST("/v1/discussionWall/reply/")
    suspend fun createReply(
        @Header("Authorization") token: String,
        @Query("userId") userId: String,
        @Body body: HashMap<String, Any>
    ): Response<ApiResponse<Reply>>

    @POST("/v1/discussionWall/answer/report/")
    suspend fun reportAnswer(
        @Header("Authorization") token: String,
        @Query("userId") userId: String,
        @Body body: HashMap<String, Any>
    ): Response<ApiResponse<String>>


    /**
     * Takes the same body shape as reportAnswer; only the path differs.
     */
    @POST("/v1/discussionWall/post/report/")
    suspend fun reportPost(
        @Header("Authorization") token: String,
        @Query("userId") userId: String,
        @Body body: HashMap<String, Any>
    ): Response<ApiResponse<String>>

    /**
     * Delete results are typed Any, so the decoded data is left untyped for the caller.
     */
    @DELETE("/v1/torlaDor/post/{postId}/")
    suspend fun deletePost(
        @Path("postId") postId: Int,
        @Header("Authorization") token: String,
        @Query("userId") userId: String
    ): Response<ApiResponse<Any>>

    @DELETE("/v1/torlaDor/answer/{answerId}/")
    suspend fun deleteAnswer(
        @Path("answerId") answerId: Int,
        @Header("Authorization") token: String,
        @Query("userId") userId: String
    ): Response<ApiResponse<Any>>


    @Multipart
    @PUT("/v1/torlaDor/answer/{answerId}/")
    suspend fun updateAnswer(
        @Path("answerId") answerId: Int?,
        @Header("Authorization") token: String,
        @Query("userId") userId: String,
        @Part image: MultipartBody.Part ,
        @Part("text") text: RequestBody
    ): Response<ApiResponse<Answer>>


    /**
     * Hits the same endpoint as updateAnswer without an image part, for text-only edits.
     */
    @Multipart
    @PUT("/v1/torlaDor/answer/{answerId}/")
    suspend fun updateAnswerText(
        @Path("answerId") answerId: Int,
        @Header("Authorization") token: String,
        @Query("userId") userId: String,
        @Part("text") text: RequestBody
    ): Response<ApiResponse<Answer>>

    @POST("/v1/torlaDor/answer/markBest/{answerId}/")
    suspend fun markAnswerBest(
        @Path("answerId") answerId: Int,
        @Header("Authorization") token: String,
        @Query("userId") userId: String
    ): Response<ApiResponse<Answer>>

    @POST("/v1/torlaDor/post/upvote/{postId}/")
    suspend fun upvotePost(
        @Path("postId") postId: Int,
        @Header("Authorization") token: String,
        @Query("userId") userId: String
    ): Response<ApiResponse<String>>

    @POST("/v1/torlaDor/answer/upvote/{answerId}/")
    suspend fun upvoteAnswer(
        @Path("answerId") answerId: Int,
        @Header("Authorization") token: String,
        @Query("userId") userId: String
    ): Response<ApiResponse<String>>


    /**
     * Uses the same path as createAnswer and only adds the image part.
     */
    @Multipart
    @POST("/v1/discussionWall/answer/")
    suspend fun createAnswerWithImage(
        @Header("Authorization") token: String,
        @Query("userId") userId: String,
        @Part image: MultipartBody.Part ,
        @Part("text") text: RequestBody,
        @Part("post") postId: RequestBody
    ): Response<ApiResponse<AnswerPostResponse>>


    /**
     * Mirrors createPost with an extra unnamed image part placed before the text fields.
     */
    @Multipart
    @POST("/v1/discussionWall/post/")
    suspend fun createPostWithImage(
        @Header("Authorization") token: String,
        @Query("userId") userId: String,
        @Part image: MultipartBody.Part ,
        @Part("title") title: RequestBody,
        @Part("text") text: RequestBody,
        @Part("subject") subject: RequestBody,
        @Part("studentclass") studentClass: RequestBody,
        @Part("studentboard") studentboard: RequestBody,
    ): Response<ApiResponse<NewPostResponse>>



    /**
     * postId is a String here, unlike the Int ids of the other post endpoints, so callers pass it
     * already converted.
     */
    @Multipart
    @PUT("/v1/torlaDor/post/{postId}/")
    suspend fun updatePostWithImage(
        @Path("postId") postId: String,
        @Header("Authorization") token: String,
        @Query("userId") userId: String,
        @Part image: MultipartBody.Part ,
        @Part("title") title: RequestBody,
        @Part("text") text: RequestBody,
    ) : Response<ApiResponse<NewPostResponse>>


    /**
     * Uses the same PUT path as updatePostWithImage with the image part left out.
     */
    @Multipart
    @PUT("/v1/torlaDor/post/{postId}/")
    suspend fun updatePostText(
        @Path("postId") postId: String,
        @Header("Authorization") token: String,
        @Query("userId") userId: String,
        @Part("title") title: RequestBody,
        @Part("text") text: RequestBody,
    ) : Response<ApiResponse<NewPostResponse>>



}
