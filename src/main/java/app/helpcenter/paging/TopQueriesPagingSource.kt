/*
 * Loads pages of top queries for the Paging library, with one HelpCenterApi call per load using
 * the token and page size given at construction. Keys are page numbers starting at 1. Each page's
 * neighbour keys come from the current page and the response's count. Network and HTTP failures
 * are returned as LoadResult.Error rather than thrown.
 */
package app.helpcenter.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import app.helpcenter.HelpCenterApi
import com.app.rendalix.response.ResponsePagingWrapper
import com.app.rendalix.ui.helpcenter.models.TopQuery
import retrofit2.HttpException

class TopQueriesPagingSource(
    private val api: HelpCenterApi,
    private val token: String,
    private val pageSize: Int
) : PagingSource<Int, TopQuery>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TopQuery> {

        // Start refresh at page 1 if undefined.
        val currentPage = params.key ?: 1

        return try {
            val response =
                api.getTopQueries(token, pageSize, currentPage)

            val result = response.result as ResponsePagingWrapper


            val data = result.data as List<TopQuery>

            // count is compared with the page number, so it stands for the number of the last
            // page.
            val lastPage = result.count

            // Page 1 gets no previous key, so loading backwards stops there.
            val prevPage = if (currentPage == 1) null else currentPage - 1
            // With count 3, page 2 gives nextKey 3 and page 3 gives null, which ends the list.
            // With a null count the next page is always requested.
            val nextPage = when {
                lastPage == null -> currentPage+1
                currentPage == lastPage.toInt() -> null
                else -> currentPage+1
            }

            LoadResult.Page(
                data = data,
                prevKey =   prevPage,
                nextKey = nextPage
            )
        } catch (e: java.net.SocketTimeoutException) {
            LoadResult.Error(e)
        } catch (e: java.io.IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }

    /**
     * A refresh restarts from the page around the last seen position.
     */
    override fun getRefreshKey(state: PagingState<Int, TopQuery>): Int? =
        state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
        }
}
