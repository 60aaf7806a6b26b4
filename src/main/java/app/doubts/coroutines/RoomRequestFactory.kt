/*
 * Builds a fresh RoomPagingSource each time the Pager asks for one, reading the token and userId
 * from new Preferences at that moment.
 */
package app.doubts.coroutines

import app.data.Preferences
import app.doubts.paging.RoomPagingSource

class RoomRequestFactory(
    private val repository: DoubtRepository, private val subject: String,
    private val classId: Int, private val viewModel: DoubtsViewModel,
) : () -> RoomPagingSource {
    override fun invoke() = RoomPagingSource(
        repository.api, "Bearer ${Preferences().readString("accessToken", "")}",
        Preferences().readInt("userId", 0).toString(), subject, classId, viewModel,
    )

}
