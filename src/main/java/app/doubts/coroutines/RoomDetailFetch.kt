/*
 * Loads a room by id, converts it with toRoom and publishes it as Success. Failed responses and
 * exceptions leave roomDetail unchanged.
 */
package app.doubts.coroutines

import app.utils.toRoom
import com.app.rendalix.common.Resource

suspend fun DoubtsViewModel.fetchRoomDetail(roomId: Int) {
        try {
            val response = repository.getRoom(roomId)
            if (response.isSuccessful) {
                val room = response.body()!!.result.toRoom()
                roomDetail.value = Resource.Success(room)
            }
        } catch (ignore: Exception) {
        }
    }
