/*
 * Loads one room by id and posts it to roomStatus as Resource.Success. When the response is
 * unsuccessful or anything throws, the stored "doubtRunningRoomId" preference is reset to 0 and
 * roomStatus is left alone.
 */
package app.doubts.coroutines

import app.utils.toRoom
import com.app.rendalix.common.Resource

suspend fun checkRoomStatusCoroutine(viewModel: DoubtsViewModel, roomId: Int) {
    try {
        val response = viewModel.repository.getRoom(roomId)
        if (response.isSuccessful) {
            val room = response.body()!!.result.toRoom()
            viewModel.roomStatus.value = Resource.Success(room)
        } else {
            // the stored running room can't be loaded, so forget it
            viewModel.preference.writeInt("doubtRunningRoomId", 0)
        }
    } catch (e: Exception) {
        viewModel.preference.writeInt("doubtRunningRoomId", 0)
    }
}
