/*
 * Declares the Retrofit endpoints the docs screens use. The NCERT lookups take the class and
 * return a wrapped Response, so callers can check the status. The two study-material calls send an
 * Authorization header and return the parsed body directly.
 */
package app.docs.viewmodel

import com.app.rendalix.response.ApiResponse
import com.app.rendalix.ui.docs.models.Chapter
import com.app.rendalix.ui.docs.models.DocSolutionTypes
import com.app.rendalix.ui.docs.models.docsHome.BooksListResponse
import com.app.rendalix.ui.docs.models.ncertBooks.DocSubjectsResponse
import com.app.rendalix.ui.docs.models.ncertBooks.NcertBooksResponse
import com.app.rendalix.ui.docs.models.revisionNote.RevisionNoteResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ApiService {

    /**
     * The leading slash resolves this path against the host root, while paths without one, such as
     * ncert/solutions, resolve relative to the base URL's path.
     */
    @GET("/ncert/syllabus")
    suspend fun getSyllabus(
        @Query("bclass") bclass: String, @Query("medium") medium: String
    ): Response<ApiResponse<List<Chapter>>>

    @GET("ncert/solutions")
    suspend fun getSolutions(@Query("bclass") bclass: String): Response<ApiResponse<DocSolutionTypes>>

    /**
     * The id query value comes from the parameter named type.
     */
    @GET("ncert/solution")
    suspend fun getSolution(
        @Query("bclass") bclass: String,
        @Query("id") type: Int
    ): Response<ApiResponse<RevisionNoteResponse>>

    @GET("ncert/revisionNotes")
    suspend fun getRevisionNotes(@Query("bclass") bclass: String): Response<ApiResponse<RevisionNoteResponse>>

    @GET("/ncert/books")
    suspend fun getNcertBooks(
        @Query("bclass") bclass: String, @Query("medium") medium: String
    ): Response<ApiResponse<DocSubjectsResponse>>

    @GET("ncert/chapter")
    suspend fun getNcertChapter(
        @Query("bclass") bclass: String,
        @Query("medium") medium: String,
        @Query("id") id: Int
    ): Response<ApiResponse<NcertBooksResponse>>

    /**
     * Because this returns the body rather than a Response, Retrofit throws an HttpException on a
     * non-2xx status, so callers must catch it. Each map entry becomes its own query parameter.
     */
    @GET("/v2/studymaterial/material/")
    suspend fun getBooksList(
        @Header("Authorization") authToken: String,
        @Query("userId") userId: Int,
        @QueryMap queries: Map<String, Int>
    ): com.app.rendalix.ui.docs.models.booksList.BooksListResponse

    @GET("/v2/studymaterial/material/get_tree/")
    suspend fun getBookTree(
        @Header("Authorization") authToken: String,
        @Query("userId") userId: Int,
        @Query("course") course: String,
        @Query("board") board: String
    ): BooksListResponse
}
