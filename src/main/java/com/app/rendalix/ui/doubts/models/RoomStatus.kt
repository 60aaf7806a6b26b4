/*
 * Carries a room id with an integer status, a status string and a message.
 */
package com.app.rendalix.ui.doubts.models

data class RoomStatus(
    val roomId: Int,
    val status: Int,
    val statusStr: String,
    val message: String
)
