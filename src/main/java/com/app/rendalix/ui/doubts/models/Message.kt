/*
 * Describes one message in a room, and only seen can be changed after creation.
 */
package com.app.rendalix.ui.doubts.models

data class Message(
    val doubtId: String,
    val media: String?,
    val roomId: Int,
    var seen: Boolean,
    val type: String,
    val text: String?,
    val timestamp: Long,
    val user: Int,
    val fullName: String?
)
