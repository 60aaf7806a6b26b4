/*
 * Builds a cache-first flow of concept videos. It emits the cached rows as Loading, refreshes them
 * from the API, and then follows the database as Success. If any step throws, it emits Error with
 * the rows the cache then holds.
 */
package app.dashboard

import com.app.rendalix.ui.dashboard.models.videos.VideoChapter
import com.app.rendalix.utils.CachingResource
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

fun DashBoardRepository.getConceptVideos() = flow {
val data = dao.getVideosByType("concept").first()
emit(CachingResource.Loading(data))
    val resultFlow = try {
        val bearerToken = "Bearer ${preference.getString("accessToken", "")}"
        val loginId = preference.getInt("userId", 0)
        val className = preference.getInt("studentClassId", 1)
        val response = api.getConceptVideos(bearerToken,loginId,className)
        dao.deleteVideosByType("concept")
        val videos = response.result as List<VideoChapter>
        videos.forEach {
            // Tagging the rows lets the concept query below find them.
            it.type = "concept"
        }
        dao.insertVideos(videos)
        dao.getVideosByType("concept").map { CachingResource.Success(it) }
    } catch (throwable: Throwable) {
        dao.getVideosByType("concept")
            .map { CachingResource.Error(throwable, it) }
    }
    emitAll(resultFlow)
}
