/*
 * Declares the Retrofit endpoints for quizzes: paged listings, test detail, result submission and
 * lookup, and question reports. Every call takes an Authorization header and a userId query, and
 * Retrofit leaves out any query parameter whose value is null. The listing calls return the parsed
 * body directly, while detail, submit and result are wrapped in Response, so their callers check
 * isSuccessful and read errorBody.
 */
package app.test.data

import com.app.rendalix.response.ApiResponse
import com.app.rendalix.response.ResponsePagingWrapper
import com.app.rendalix.ui.test.models.ActiveTest
import com.app.rendalix.ui.test.models.TestChapter
import com.app.rendalix.ui.test.models.TestDetail
import com.app.rendalix.ui.test.models.TestSubmitBody
import com.app.rendalix.ui.test.models.TestSubmitResponse
import com.app.rendalix.ui.test.models.result.TestResult
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TestApi {
    /**
     * Because it returns the body type rather than Response, Retrofit throws HttpException on a
     * non-2xx reply, so a caller must catch it.
     */
    @GET("/v1/quiz/")
    suspend fun getActiveTests(
        @Header("Authorization") token: String,
        @Query("userId") userId: Int?,
        @Query("chapter") chapter: String?,
        @Query("klass") klass: Int?,
        @Query("board") board: Int?,
        @Query("medium") medium: Int?,
        @Query("page") page: Int
    ): ApiResponse<ResponsePagingWrapper<List<ActiveTest>>>

    @GET("/v1/quiz/list/")
    suspend fun getTestChapters(
        @Header("Authorization") token: String,
        @Query("userId") userId: Int?,
        @Query("klass") klass: Int?,
        @Query("board") board: Int?,
        @Query("medium") medium: Int?,
        @Query("subject") subject: Int,
        @Query("page") page: Int
    ): ApiResponse<ResponsePagingWrapper<List<TestChapter>>>

    /**
     * testId fills the path segment; a failed status comes back as a Response rather than an
     * exception.
     */
    @GET("/v1/quiz/{testId}/")
    suspend fun getTestDetail(
        @Path("testId") testId: Int,
        @Header("Authorization") token: String,
        @Query("userId") userId: Int?
    ): Response<ApiResponse<TestDetail>>

    @POST("/v1/quiz/result/")
    suspend fun submitResult(
        @Header("Authorization") token: String,
        @Query("userId") userId: Int?,
        @Body body: TestSubmitBody
    ): Response<ApiResponse<TestSubmitResponse>>

    @GET("/v1/quiz/result/{resultId}/")
    suspend fun getTestResult(
        @Path("resultId") resultId: Int,
        @Header("Authorization") token: String,
        @Query("userId") userId: Int?
    ): Response<ApiResponse<TestResult>>

    /**
     * With no return type this is Unit, so the reply body is dropped, but a non-2xx status still
     * throws.
     */
    @POST("/v1/quiz/question/report/")
    suspend fun reportQuestion(
        @Header("Authorization") token: String,
        @Query("userId") userId: Int?,
        @Body body: HashMap<String, Any>
    )
}
