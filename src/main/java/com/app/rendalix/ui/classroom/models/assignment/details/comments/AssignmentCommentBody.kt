package com.app.rendalix.ui.classroom.models.assignment.details.comments

import com.google.gson.annotations.SerializedName

/**
 * id is the assignment commented on; image is an optional attachment URL.
 */
data class AssignmentCommentBody(
    @SerializedName("id")
    val id: Int,
    @SerializedName("image")
    val image: String?,
    @SerializedName("comment")
    val comment: String
)
