/*
 * Loads "imp" videos cache-first: it emits the stored rows as Loading, then tries the API and
 * replaces the stored rows with the result. After that it streams the table wrapped as Success, or
 * as Error if any step failed.
 */
package app.dashboard

import com.app.rendalix.ui.dashboard.models.videos.VideoChapter
import com.app.rendalix.utils.CachingResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class ImpQueVideosLoader(private val repository: DashBoardRepository) {

    suspend fun load(collector: FlowCollector<CachingResource<List<VideoChapter>>>) {

        // A single snapshot, so the collector gets stored data before the network call finishes.
        val dbResult = repository.dao.getVideosByType("imp").first()
        collector.emit(CachingResource.Loading(dbResult))

        val resultFlow: Flow<CachingResource<List<VideoChapter>>> = try {
            val response = repository.api.getQuestionVideos(
                "Bearer ${repository.preference.getString("accessToken", "")}",
                repository.preference.getInt("userId", 0),
                repository.preference.getInt("studentClassId", 1)
            )

            // The old rows are deleted only after the API call returns, so a failed request leaves
            // them in place.
            repository.dao.deleteVideosByType("imp")
            val ferryList = response.result.map { ferry ->
                ferry.also {
                    // Each fetched item gets the type these queries filter on, so the inserted
                    // rows are read back.
                    it.type = "imp"
                }
            }
            repository.dao.insertVideos(ferryList)

            repository.dao.getVideosByType("imp")
                .map { CachingResource.Success(it) }
        } catch (throwable: Throwable) {
            // Any failure still streams the stored rows, paired with the throwable.
            repository.dao.getVideosByType("imp")
                .map { CachingResource.Error(throwable, it) }
        }
        collector.emitAll(resultFlow)
    }
}
