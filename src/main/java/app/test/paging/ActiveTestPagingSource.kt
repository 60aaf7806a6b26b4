/*
 * Loads active tests for the Paging library one page at a time, sending the fixed token, userId,
 * chapter, klass, board and medium values plus a 1-based page number to TestApi.getActiveTests.
 * Each response's result is cast to a ResponsePagingWrapper and turned into a LoadResult.Page
 * whose neighbour keys come from the page number and the wrapper's count. Timeouts, other I/O
 * failures and HTTP errors are returned as LoadResult.Error rather than thrown.
 */
package app.test.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import app.test.data.TestApi
import com.app.rendalix.response.ResponsePagingWrapper
import com.app.rendalix.ui.test.models.ActiveTest
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException

class ActiveTestPagingSource(
    private val api: TestApi,
    private val token: String,
    private val userId: Int,
    private val chapter: String,
    private val klass: Int,
    private val board: Int,
    private val medium: Int
) : PagingSource<Int, ActiveTest>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ActiveTest> {
        val pageNumber = params.key ?: 1

        return try {
            val response = api.getActiveTests(
                token = token,
                userId = userId,
                chapter = chapter,
                klass = klass,
                board = board,
                medium = medium,
                page = pageNumber
            )

            val result = response.result as ResponsePagingWrapper<List<ActiveTest>>

            // With count 3, page 2 yields prevKey 1 and nextKey 3, and page 3 yields nextKey null,
            // which ends appending; a null count never ends paging.
            LoadResult.Page(
                data = result.data.toList(),
                prevKey = if (pageNumber == 1) null else pageNumber - 1,
                nextKey = if (result.count != null && pageNumber >= result.count) null else pageNumber + 1,
            )
        } catch (e: SocketTimeoutException) {
            LoadResult.Error(e)
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }

    /**
     * A refresh restarts from the page around the last viewed position.
     */
    override fun getRefreshKey(state: PagingState<Int, ActiveTest>): Int? {
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
        }
    }
}
