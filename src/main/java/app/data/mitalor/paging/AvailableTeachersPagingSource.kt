/*
 * Loads a teacher's free slots one page at a time for the Paging library, filtered by user,
 * subject, grade, class length and date. load turns the requested key into a 1-based page number
 * and asks the api for that page. It then builds the previous and next keys from that page number
 * and the response's count. Timeouts, I/O failures and HTTP errors are returned as
 * LoadResult.Error instead of being thrown. getRefreshKey picks the page to reload after
 * invalidation from the position last viewed.
 */
package app.data.mitalor.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.data.mitalor.MitaLorApi
import com.app.rendalix.ui.mitalor.models.TeacherAvailable
import java.io.IOException
import java.net.SocketTimeoutException
import retrofit2.HttpException

class AvailableTeachersPagingSource(
    val api: MitaLorApi,
    val token: String,
    val userId: Int,
    val subjectId: Int,
    val gradeId: Int,
    val classLength: Int,
    val date: String
) : PagingSource<Int, TeacherAvailable>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TeacherAvailable> {
        // The first load has no key, so it starts at page 1.
        val page = params.key ?: 1
        return try {
            val response =
                api.getFreeTeacherSlots(
                    token,
                    userId,
                    subjectId,
                    gradeId,
                    classLength,
                    page,
                    date
                )
            val respBody = response.result
            // Page 1 gets no previous key, which stops backward paging. Forward paging goes on
            // while page < count: with count 3, page 2 gives next key 3 and page 3 gives null. A
            // null count always offers page + 1.
            return LoadResult.Page(
                data = respBody.data,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (respBody.count == null || page < respBody.count) page + 1 else null
            )
        } catch (e: SocketTimeoutException) {
            // SocketTimeoutException is a subclass of IOException, so it has to be caught first to
            // reach this branch. Here the try expression yields the error instead of an explicit
            // return, with the same result.
            LoadResult.Error(e)
        } catch (e: IOException) {
            return LoadResult.Error(e)
        } catch (e: HttpException) {
            return LoadResult.Error(e)
        }
    }

    // A refresh reloads the page around the last viewed position.
    override fun getRefreshKey(state: PagingState<Int, TeacherAvailable>): Int? {
        // If the anchor's page has prevKey p, the key is p + 1. Page 1 has no prevKey, so nextKey
        // - 1 is used instead: next key 2 gives 1. With no anchor the result is null, and the
        // reload starts again at page 1.
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
        }
    }
}
