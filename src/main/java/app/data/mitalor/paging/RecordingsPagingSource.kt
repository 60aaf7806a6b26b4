/*
 * Pages through a user's recordings, which come back as Session items, from the api. A null key
 * means page 1. The previous key is page - 1 except on page 1, and the next key is page + 1 while
 * page < count, or whenever count is null. Timeouts, I/O failures and HTTP errors are returned as
 * LoadResult.Error rather than thrown, so the Paging library can show a retry state.
 */
package app.data.mitalor.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.data.mitalor.MitaLorApi
import com.app.rendalix.ui.mitalor.models.Session
import java.io.IOException
import java.net.SocketTimeoutException
import retrofit2.HttpException

class RecordingsPagingSource(
    val api: MitaLorApi, val token: String, val userId: Int
) : PagingSource<Int, Session>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Session> {
        val page = params.key ?: 1
        return try {
            // Unlike the sessions source, no page size or filter is sent, so the server decides
            // how many items a page holds.
            val response = api.getRecordings(token, userId, page)
            val respBody =
                response.result
            // With count 2, page 1 gives next key 2 and page 2 gives null.
            return LoadResult.Page(
                data = respBody.data,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (respBody.count == null || page < respBody.count) page + 1 else null
            )
        } catch (e: SocketTimeoutException) {
            LoadResult.Error(e)
        } catch (e: IOException) {
            return LoadResult.Error(e)
        } catch (e: HttpException) {
            return LoadResult.Error(e)
        }
    }

    // A refresh reloads the page around the last viewed position.
    override fun getRefreshKey(state: PagingState<Int, Session>): Int? {
        // Page 3 with prevKey 2 gives a key of 3. Page 1 falls back to nextKey 2 - 1 = 1.
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
        }
    }
}
