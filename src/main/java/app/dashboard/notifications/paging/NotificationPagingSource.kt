/*
 * Feeds notifications to the Paging library one page at a time from the dashboard API, using a
 * fixed token and user id. Keys are page numbers starting at 1. Timeout, I/O and HTTP failures
 * come back as error results instead of being thrown.
 */
package app.dashboard.notifications.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.dashboard.DashBoardApi
import com.app.rendalix.ui.dashboard.models.Notification
import java.io.IOException
import java.net.SocketTimeoutException
import retrofit2.HttpException

class NotificationPagingSource (private val dashboardApi: DashBoardApi,
                                private val token : String,
                                private val userId: String): PagingSource<Int, Notification>()  {

    /**
     * Returns the number of the page nearest the anchor as prevKey + 1, so a prevKey of 2 gives 3.
     * For page 1 prevKey is null, so a refresh falls back to key 1 in load.
     */
    override fun getRefreshKey(state: PagingState<Int, Notification>): Int? =
        state.anchorPosition?.let { state.closestPageToPosition(it)?.prevKey?.plus(1) }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Notification> {
        val page = params.key ?: 1
        return try {
            val response = dashboardApi.getNotifications(token, userId ,page)
            LoadResult.Page(
                data = response.results,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (response.next == null) null else page + 1
            )
        } catch (e: SocketTimeoutException) {
            LoadResult.Error(e)
        } catch (e: IOException) {
            LoadResult.Error(e)
        }catch (e: HttpException) {
            LoadResult.Error(e)
        }

    }
}
