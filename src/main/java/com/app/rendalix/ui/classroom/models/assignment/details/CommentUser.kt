package com.app.rendalix.ui.classroom.models.assignment.details

import com.google.gson.annotations.SerializedName

/**
 * The author of a comment or chat message.
 */
data class CommentUser(
    @SerializedName("fullName")
    val fullName: String,
    @SerializedName("image")
    val image: String
)
