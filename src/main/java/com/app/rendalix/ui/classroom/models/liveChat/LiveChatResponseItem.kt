package com.app.rendalix.ui.classroom.models.liveChat

import com.app.rendalix.ui.classroom.models.assignment.details.CommentUser
import com.google.gson.annotations.SerializedName

/**
 * One message of the classroom chat; image, when set, is a URL of an image or a PDF.
 */
data class LiveChatResponseItem(
    @SerializedName("user")
    val user: CommentUser,
    @SerializedName("timestamp")
    val timestamp: Long,
    @SerializedName("text")
    val text: String?,
    @SerializedName("image")
    val image: String?
)
