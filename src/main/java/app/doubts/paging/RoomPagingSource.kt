/*
 * Serves rooms to the Paging library one numbered page at a time. Each load calls getRooms for the
 * page key and maps every returned entry to a Room. While mapping, it hands each entry's nested
 * doubt items to the view model's insertMessage. The server's count decides where paging stops,
 * and network or HTTP failures are returned as load errors.
 */
package app.doubts.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import app.doubts.coroutines.DoubtsApi
import app.doubts.coroutines.DoubtsViewModel
import app.utils.toRoom
import com.app.rendalix.ui.doubts.models.Room
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException

class RoomPagingSource
constructor(
    private val doubtsApi:DoubtsApi,
    private val token: String,
    private val userId:String,
    private val status:String,
    private val complaintId:Int,
    private val doubtsViewModel: DoubtsViewModel
) : PagingSource<Int, Room>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Room> {
        val pageNumb = params.key ?: 1
        return try {
            // userId must parse as an Int, because a NumberFormatException from toInt is not among
            // the caught types and leaves load.
            val response = doubtsApi.getRooms(token, userId.toInt(),status,complaintId,pageNumb)
            val rooms =mutableListOf<Room>()
            response.result.data.forEach { roomResponse ->
                rooms.add(roomResponse.toRoom())
                roomResponse.doubt.forEach {
                    doubtsViewModel.insertMessage(it)
                }
            }
            // count is read as the last page number. With count 3, page 2 gives nextKey 3 and page
            // 3 gives null, while a null count never ends paging.
            val nextKey : Int? = response.result.count
            LoadResult.Page(
                data = rooms,
                prevKey = if (pageNumb == 1) null else pageNumb-1,
                nextKey = if (nextKey != null && pageNumb >= nextKey) null else pageNumb+1,
            )
        }  catch (io: SocketTimeoutException) {
            LoadResult.Error(io)
        } catch (io: IOException) {
            LoadResult.Error(io)
        } catch (io: HttpException) {
            LoadResult.Error(io)
        }
    }

    // A refresh starts again from the first page.
    override fun getRefreshKey(state: PagingState<Int, Room>): Int? = null

    }
