/*
 * Pages a post's answers for Paging 3, using page numbers that start at 1 as keys. Each load asks
 * the discussion API for one page with the stored token and user id. It then unwraps the response
 * body's result and returns its data with the neighbouring page keys. Timeouts, other I/O failures
 * and HTTP errors become LoadResult.Error instead of propagating. Refresh always restarts from
 * page 1.
 */
package app.torlador.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.torlador.DiscussionApi
import com.app.rendalix.response.ApiResponse
import com.app.rendalix.response.ResponsePagingWrapper
import com.app.rendalix.ui.torlador.models.answer.Answer
import java.io.IOException
import java.net.SocketTimeoutException
import retrofit2.HttpException
import retrofit2.Response

/**
 * Maps the local argument names onto the API's named post and page parameters.
 */
private suspend fun DiscussionApi.getAnswers(token: String, userId: String, postId: Int?, pageNumber: Int?) =
    getAnswers(token, userId, post = postId, page = pageNumber)

class AnswersPagingSource(
    private val discussionApi: DiscussionApi,
    private val postId: Int,
    private val token: String,
    private val userId: String
) : PagingSource<Int, Answer>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Answer> {
        return try {

            // A null key means the initial load, which fetches page 1.
            val page = params.key ?: 1

            val apiRequestResult: Response<ApiResponse<ResponsePagingWrapper<List<Answer>>>> = discussionApi.getAnswers(
                token = token,
                userId = userId,
                postId = postId,
                pageNumber = page
            )

            val apiResponse = apiRequestResult.body()
            // A missing body or result throws HttpException, which the catches below turn into
            // a LoadResult.Error.
            val postsResponse = apiResponse?.result ?: throw HttpException(apiRequestResult)

            // Page 1 has no previous key, and page 3 points back to 2.
            val prevPage = if (page == 1) null else page - 1

            // count is treated as the last page number. With count 3, pages 1 and 2 get a next key
            // and page 3 does not. A null count always yields a next key.
            val nextPage = if (postsResponse.count == null || page != postsResponse.count) page + 1 else null

            LoadResult.Page(
                data = postsResponse.data,
                prevKey = prevPage,
                nextKey = nextPage
            )

        } catch (exception: SocketTimeoutException) {
            LoadResult.Error(exception)
        } catch (exception: IOException) {
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            LoadResult.Error(exception)
        }

    }

    // Refreshes start again from the first page.
    override fun getRefreshKey(state: PagingState<Int, Answer>): Int? = null

}
