/*
 * Pages a subject's post feed for Paging 3 and mixes promo banner rows into it. Each load fetches
 * one numbered page, starting at 1. It splits the posts into runs of four and appends a banner
 * item after each run, rotating through six banner indexes with a counter kept on the source. Keys
 * follow the same page-number scheme as the answers source. Timeouts, I/O and HTTP failures are
 * returned as LoadResult.Error.
 */
package app.torlador.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.torlador.DiscussionApi
import com.app.rendalix.response.ApiResponse
import com.app.rendalix.ui.torlador.models.PostType
import com.app.rendalix.ui.torlador.models.post.GetAllPostsResponse
import com.app.rendalix.ui.torlador.models.post.Post
import java.io.IOException
import java.net.SocketTimeoutException
import retrofit2.HttpException

private suspend fun DiscussionApi.getPosts(token: String, userId: String, pageNumber: Int, subjectId: String) =
    getPosts(token, userId, page = pageNumber, subject = subjectId)

// A banner row: the id it carries and the feed card it shows.
private fun Post(postedBy: Int, type: PostType, banner: Int) =
    Post(id = postedBy, postType = type, bannerTypeIndex = banner)

class PostsPagingSource(
    private val discussionApi: DiscussionApi,
    private val token: String,
    private val userId: String,
    private val subjectId: String
) : PagingSource<Int, Post>() {

    // Counts banners across every load on this instance, so the rotation carries on from page to
    // page. A new source starts again at 0.
    private var promoIndex = 0

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Post> {
        return try {

            val page = params.key ?: 1

            val apiRequestResult: ApiResponse<GetAllPostsResponse> = discussionApi.getPosts(
                token = token,
                userId = userId,
                pageNumber = page,
                subjectId = subjectId
            )

            val list: MutableList<Post> = mutableListOf()
            // The call yields the parsed ApiResponse directly, not a Retrofit Response, so the
            // result is read straight from it.
            val responseList = apiRequestResult.result.data

            // A promo banner follows every chunk of four posts, cycling through six banners
            responseList.chunked(4).forEach {
                list.addAll(it)
                // With 10 posts the runs are 4, 4 and 2, so the page holds 13 rows. A short final
                // run still gets a banner, and an empty page gets none. If promoIndex starts at 5,
                // those banners use indexes 5, 0 and 1.
                list.add(Post(postedBy = 123456, type = PostType.PROMO_BANNER, banner = promoIndex % 6))
                promoIndex += 1
            }


            val prevPage = if (page == 1) null else page - 1

            // Only the page number equal to count gets no next key.
            val nextPage = if (page != apiRequestResult.result.count) page + 1 else null

            LoadResult.Page(
                data = list,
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
    override fun getRefreshKey(state: PagingState<Int, Post>): Int? = null

}
