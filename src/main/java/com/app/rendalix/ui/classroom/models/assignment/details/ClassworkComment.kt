package com.app.rendalix.ui.classroom.models.assignment.details

import com.google.gson.annotations.SerializedName

/**
 * timestamp is in milliseconds; image, when set, is a URL of an image or a PDF.
 */
data class ClassworkComment(
    @SerializedName("user")
    val user: CommentUser,
    @SerializedName("timestamp")
    val timestamp: Long,
    @SerializedName("text")
    val text: String?,
    @SerializedName("image")
    val image: String?
)
