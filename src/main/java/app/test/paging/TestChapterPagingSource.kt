/*
 * Pages through test chapters for the Paging library by calling TestApi.getTestChapters with the
 * constructor's fixed token, userId, klass, board, subject and medium values and the requested
 * page number. The wrapper in the response's result is cast to a chapter list and returned as a
 * LoadResult.Page, while timeouts, I/O and HTTP exceptions become LoadResult.Error.
 */
package app.test.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import app.test.data.TestApi
import com.app.rendalix.response.ResponsePagingWrapper
import com.app.rendalix.ui.test.models.TestChapter
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * Pages are keyed by 1-based page number. Paging stops once the page number reaches or passes result.count.
 */
class TestChapterPagingSource(
    private val api: TestApi,
    private val token: String,
    private val userId: Int,
    private val klass: Int,
    private val board: Int,
    private val subject: Int,
    private val medium: Int
) : PagingSource<Int, TestChapter>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TestChapter> {
        // The first load carries no key, so it requests page 1.
        val pageNumber = params.key ?: 1;

        return try {
            val response = api.getTestChapters(
                token = token,
                userId = userId,
                klass = klass,
                board = board,
                medium = medium,
                subject = subject,
                page = pageNumber
            )

            val result = response.result as ResponsePagingWrapper<List<TestChapter>>

            // Page 1 has no previous key, so prepending stops there; page 4 points back to 3.
            LoadResult.Page(
                data = result.data,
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
    override fun getRefreshKey(state: PagingState<Int, TestChapter>): Int? {
        // If the anchor lies in a page with prevKey 2, the refresh key is 3; for the first page,
        // whose prevKey is null, nextKey 2 minus one gives 1.
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
        }
    }
}
