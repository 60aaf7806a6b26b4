/*
 * Carries a room id and integer status, typed "changeRoomStatus" unless another type is given.
 */
package com.app.rendalix.ui.doubts.models

data class SendRoomStatus(
    val type: String = "changeRoomStatus",
    val roomId: Int,
    val status: Int
)
