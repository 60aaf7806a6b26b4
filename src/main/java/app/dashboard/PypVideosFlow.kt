/*
 * Works as a cold flow over the repository's dao, preference and api. It takes one snapshot of the
 * cache, makes one network call, and then hands off to an open-ended cache stream whose wrapper
 * shows whether the refresh succeeded.
 */
package app.dashboard

import com.app.rendalix.ui.dashboard.models.videos.VideoChapter
import com.app.rendalix.utils.CachingResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

// Emits the cached videos as loading, refreshes the cache from the API, then streams the cache.
fun DashBoardRepository.getPypVideos(): Flow<CachingResource<List<VideoChapter>>> = flow {
    // first() takes a single snapshot, so Loading carries the rows cached before the network call
    // starts.
    emit(CachingResource.Loading(dao.observeByType("pyp").first()))
    val result = try {
        val token = ("Bearer ${preference.getString("accessToken", "")}")
        val userId = preference.getInt("userId", 0)
        val studentClassId = preference.getInt("studentClassId", 1)
        val response = api.getPypVideos(token, userId, studentClassId)
        with(dao) {
            // Old rows of this type are cleared first so the cache holds only the latest response;
            // stamping each item with "pyp" lets observeByType find the new rows.
            deleteByType("pyp")
            insertVideos(response.result.also {
                it.forEach { item ->
                    item.type = "pyp"
                }
            })
        }
        dao.observeByType("pyp").map { CachingResource.Success(it) }

    } catch (t:Throwable){
        // Any failure, including one from the delete or insert, still streams the cached rows,
        // wrapped as Error together with the throwable.
        dao.observeByType("pyp").map { CachingResource.Error(t, it) }
    }
    emitAll(result)
}
