/*
 * Pages through a user's sessions that have a given status, asking the server for pageSize items
 * per page. It uses the same key scheme as the other paging sources: a missing key means page 1,
 * there is no previous key on page 1, and a next key is offered while page < count or while count
 * is null. Network, timeout and HTTP failures become LoadResult.Error.
 */
package app.data.mitalor.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.data.mitalor.MitaLorApi
import com.app.rendalix.ui.mitalor.models.Session
import java.io.IOException
import java.net.SocketTimeoutException
import retrofit2.HttpException

class GetSessionsPagingSource(
    val api: MitaLorApi, val token: String, val userId: Int,
    val status: String, val pageSize: Int
) : PagingSource<Int, Session>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Session> {
        // The initial load arrives with a null key, so numbering starts at 1, matching prevKey's
        // page == 1 test.
        val page = params.key ?: 1
        return try {
            val response =
                api.getSessionsByClass(token, userId, status, pageSize, page)
            val respBody =
                response.result

            // With count 4, page 4 yields a next key of null and ends paging. A missing count
            // keeps requesting further pages.
            return LoadResult.Page(
                data = respBody.data,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (respBody.count == null || page < respBody.count) page + 1 else null
            )
        } catch (e: SocketTimeoutException) {
            // Without return, this catch is the value of the try expression, which load returns.
            LoadResult.Error(e)
        } catch (e: IOException) {
            return LoadResult.Error(e)
        } catch (e: HttpException) {
            return LoadResult.Error(e)
        }
    }

    // A refresh reloads the page around the last viewed position.
    override fun getRefreshKey(state: PagingState<Int, Session>): Int? {
        // The key is the anchor page's prevKey + 1, or its nextKey - 1 on page 1. With no anchor,
        // null restarts at page 1.
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
        }
    }
}
