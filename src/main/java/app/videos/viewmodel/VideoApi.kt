/*
 * Declares the Retrofit endpoints for videos, chapters, pyp years, likes and views; every call
 * takes the caller's Authorization header and sends the other arguments as query or path
 * parameters. Methods returning Response leave the status check to the caller, whereas the two
 * POST methods return Unit, so Retrofit throws HttpException for a non-2xx reply.
 */
package app.videos.viewmodel

import com.app.rendalix.response.ApiResponse
import com.app.rendalix.ui.videos.models.PypYearResponse
import com.app.rendalix.ui.videos.models.Video
import com.app.rendalix.ui.videos.models.VideoChaptersResponse
import com.app.rendalix.ui.videos.models.VideoResponse
import com.app.rendalix.ui.videos.models.VideosData
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface VideoApi {


    /**
     * getVideos and getVideoById share the /videos/ path and differ only in their query
     * parameters; this one sends the class under the key bclass, unlike the class key used
     * elsewhere.
     */
    @GET("/videos/")
    suspend fun getVideos(
        @Header("Authorization") token: String,
        @Query("userId") userId: Int,
        @Query("bclass") bclass: String,
        @Query("subject") subject: String
    ): Response<ApiResponse<VideosData>>

    @GET("/videos/")
    suspend fun getVideoById(
        @Query("videoId") videoId: Int,
        @Header("Authorization") token: String,
        @Query("userId") userId: Int
    ): Response<ApiResponse<Video>>

    /**
     * userId is declared as a String here, so the numeric id must be converted before the call.
     */
    @GET("/videos/recommended")
    suspend fun getRecommendedVideos(
        @Header("Authorization") token: String,
        @Query("userId") userId: String,
        @Query("class") bclass: String
    ): Response<ApiResponse<List<Video>>>

    @GET("/videos/pyp/year/")
    suspend fun getPypVideos(
        @Header("Authorization") token: String,
        @Query("userId") userId: Int,
        @Query("playlist_id") playlistId: Int
    ): Response<ApiResponse<List<Video>>>

    @GET("/videos/pyp/years/")
    suspend fun getPypYears(
        @Header("Authorization") token: String,
        @Query("userId") userId: Int,
        @Query("class") bclass: String,
        @Query("subject") subject: String
    ): Response<ApiResponse<PypYearResponse>>

    @GET("/videos/important/chapters")
    suspend fun getImportantChapters(
        @Header("Authorization") token: String,
        @Query("userId") userId: Int,
        @Query("class") className: String,
        @Query("subject") subject: String
    ): Response<ApiResponse<VideoChaptersResponse>>

    /**
     * The chapter query takes the numeric chapter id, while class and subject are strings.
     */
    @GET("/videos/important/chapter")
    suspend fun getImportantChapterVideos(
        @Header("Authorization") token: String,
        @Query("userId") userId: Int,
        @Query("class") className: String,
        @Query("subject") subject: String,
        @Query("chapter") chapterId: Int
    ): Response<ApiResponse<List<VideoResponse>>>

    @GET("/videos/chapters")
    suspend fun getVideoChapters(
        @Header("Authorization") token: String,
        @Query("userId") userId: Int,
        @Query("class") className: String,
        @Query("subject") subject: String,
    ): Response<ApiResponse<VideoChaptersResponse>>

    /**
     * Takes the same parameters as getImportantChapterVideos but targets the concept chapter path.
     */
    @GET("/videos/concept/chapter/")
    suspend fun getConceptChapterVideos(
        @Header("Authorization") token: String,
        @Query("userId") userId: Int,
        @Query("class") className: String,
        @Query("chapter") chapterId: Int,
        @Query("subject") subject: String,
    ): Response<ApiResponse<List<VideoResponse>>>

    /**
     * videoId is substituted into the path, while userId and type go into the query string.
     */
    @POST("/videos/like/{videoId}/")
    suspend fun likeVideo(
        @Path("videoId") videoId: Int,
        @Header("Authorization") token: String,
        @Query("userId") userId: Int,
        @Query("type") type: String
    )

    @POST("/videos/view/{videoId}/")
    suspend fun recordVideoView(
        @Path("videoId") videoId: Int,
        @Header("Authorization") token: String,
        @Query("userId") userId: Int,
        @Query("type") type: String
    )
}
