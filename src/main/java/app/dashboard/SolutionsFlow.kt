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

    emit(CachingResource.Loading(dao.getTextBooks("solution", "1").first()))
    val result = try {
        val token = ("Bearer ${preference.readString("accessToken", "")}")
        val userId = preference.readInt("userId", 0).toString()
        val classId = preference.readInt("studentClassId", 1)

        val response = api.getSolutions(token, userId, classId)

        dao.run{
            saveSelection("solution", "1")
            // A null body throws here and is reported by the catch below as Error.
            saveTextBooks(response.body()!!.result.also {
                it.forEach { item ->
                    item.medium = "1"
                    // These tags must equal the delete filter so the next refresh clears exactly
                    // these rows.
                    item.type = "solution"
                }
            })
        }

        dao.getTextBooks("solution", "1").map { CachingResource.Success(it) }

    }catch (t:Throwable){
        // Any failure still streams the cached solutions, paired with the error.
        dao.getTextBooks("solution", "1").map { CachingResource.Error(t, it) }
    }
    emitAll(result)
}
