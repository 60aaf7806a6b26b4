/*
 * Uses the same cache-then-refresh pattern as the other flows, but for textbook solutions stored
 * under type "solution" and medium "1". Here userId is sent as a string, and the rows are read
 * back through cachedFlow.
 */
package app.dashboard

import com.app.rendalix.ui.dashboard.models.TextBookResponse
import com.app.rendalix.utils.CachingResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

// Emits the cached solutions as loading, refreshes the cache from the API, then streams the cache.
fun DashBoardRepository.getSolutions(): Flow<CachingResource<List<TextBookResponse>>> = flow {

    emit(CachingResource.Loading(dao.cachedFlow("solution").first()))
    val result = try {
        val token = ("Bearer ${preference.getString("accessToken", "")}")
        val userId = preference.getInt("userId", 0).toString()
        val classId = preference.getInt("studentClassId", 1)

        val response = api.getSolutions(token, userId, classId)

        dao.run{
            // The !! throws if the response body is null; the catch below turns that into an Error
            // emission over the cached rows.
            val solutions = response.body()!!.result
            // Only rows with type "solution" and medium "1" are deleted, and each inserted item is
            // given those same values, so the next refresh replaces exactly this set.
            deleteByTypeAndMedium("solution", "1")
            insertTextBooks(solutions.also {
                it.forEach { item ->
                    item.medium = "1"
                    item.type = "solution"
                }
            })
        }

        dao.cachedFlow("solution").map { CachingResource.Success(it) }

    }catch (t:Throwable){
        dao.cachedFlow("solution").map { CachingResource.Error(t, it) }
    }
    emitAll(result)
}
