/*
 * Outgoing message whose type defaults to "message", with text, media, room, doubt id and
 * timestamp.
 */
package com.app.rendalix.ui.doubts.models

data class SendMessage(
    val type: String = "message",
    val text: String,
    val media: String,
    val roomId: Int,
    val doubtId: String,
    val timestamp: Long
)
