package app.payment.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.rendalix.ui.payment.data.PaymentApi
import com.app.rendalix.ui.payment.models.PaymentHistory
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException

class PaymentHistoryPagingSource(
    private val api: PaymentApi,
    private val token: String,
    private val pageSize: Int
) : PagingSource<Int, PaymentHistory>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PaymentHistory> {
        // Pages are 1-based, and the first load has no key.
        val position = params.key ?: 1
        // Only timeouts, I/O and HTTP errors become LoadResult.Error. Any other exception
        // propagates.
        return try {
            val response = api.getOrderHistory(token, pageSize, position).result
            // Paging stops once the position reaches count, so count acts as the last page number.
            // A null count keeps paging.
            LoadResult.Page(
                data = response.data,
                prevKey = if (position == 1) null else position - 1,
                nextKey = if (response.count == null || position < response.count) position + 1 else null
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
     * A refresh restarts from the page around the last seen position.
     */
    override fun getRefreshKey(state: PagingState<Int, PaymentHistory>): Int? =
        state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
        }
}
