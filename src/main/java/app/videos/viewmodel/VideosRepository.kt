/*
 * Wraps VideoApi and VideoDao so callers pass only content-specific arguments. Each network method
 * reads the access token, user id and student class from Preferences at call time and fills them
 * in. saveVideo and deleteVideo delegate straight to the DAO.
 */
package app.videos.viewmodel

import app.data.Preferences
import com.app.rendalix.response.ApiResponse
import com.app.rendalix.ui.videos.models.Video
import com.app.rendalix.ui.videos.models.VideoChaptersResponse
import com.app.rendalix.ui.videos.models.VideoResponse
import com.app.rendalix.ui.videos.models.VideosData
import retrofit2.Response

class VideosRepository(
    val api: VideoApi,
    val dao: VideoDao,
    val preference: Preferences
) {

    /**
     * The token is read fresh on every call and prefixed with Bearer; 0 is passed as the userId
     * default.
     */
    suspend fun getImportantChaptersBySubject(subject: String): Response<ApiResponse<VideoChaptersResponse>> =
        api.getImportantChapters(
            token = "Bearer ${preference.readString("accessToken", "")}",
            userId = preference.readInt("userId", 0),
            className = preference.readString("studentClass", ""),
            subject = subject
        )

    suspend fun getImportantVideosByChapter(chapterId: Int, subject: String): Response<ApiResponse<List<VideoResponse>>> =
        api.getImportantChapterVideos(
            token = "Bearer ${preference.readString("accessToken", "")}",
            userId = preference.readInt("userId", 0),
            className = preference.readString("studentClass", ""),
            subject = subject,
            chapterId = chapterId
        )

    /**
     * The subject is fixed to mathematics, and this calls the general chapters endpoint rather
     * than the important-chapters one.
     */
    suspend fun getMathematicsChapters(): Response<ApiResponse<VideoChaptersResponse>> =
        api.getVideoChapters(
            token = "Bearer ${preference.readString("accessToken", "")}",
            userId = preference.readInt("userId", 0),
            className = preference.readString("studentClass", ""),
            subject = "mathematics"
        )

    /**
     * Also fixed to mathematics; the caller supplies only the chapter id.
     */
    suspend fun getConceptVideosByChapter(chapterId: Int): Response<ApiResponse<List<VideoResponse>>> =
        api.getConceptChapterVideos(
            token = "Bearer ${preference.readString("accessToken", "")}",
            userId = preference.readInt("userId", 0),
            className = preference.readString("studentClass", ""),
            chapterId = chapterId,
            subject = "mathematics"
        )

    /**
     * The stored integer userId is converted to a String because getRecommendedVideos declares
     * that query as a String.
     */
    suspend fun getRecommendedVideos(): Response<ApiResponse<List<Video>>> =
        api.getRecommendedVideos(
            token = "Bearer ${preference.readString("accessToken", "")}",
            bclass = preference.readString("studentClass", ""),
            userId = preference.readInt("userId", 0).toString()
        )

    suspend fun getMathematicsVideos(): Response<ApiResponse<VideosData>> =
        api.getVideos(
            token = "Bearer ${preference.readString("accessToken", "")}",
            userId = preference.readInt("userId", 0),
            bclass = preference.readString("studentClass", ""),
            subject = "mathematics"
        )

    /**
     * Both DAO operations are suspend functions, so these wrappers must be called from a
     * coroutine.
     */
    suspend fun saveVideo(video: Video) = dao.insertVideo(video)

    suspend fun deleteVideo(video: Video) = dao.deleteVideo(video)
}
