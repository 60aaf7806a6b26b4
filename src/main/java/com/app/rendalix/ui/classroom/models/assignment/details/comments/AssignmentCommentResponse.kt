/*
 * Gson model of the server's reply to a posted comment, whose comment may be null.
 */
package com.app.rendalix.ui.classroom.models.assignment.details.comments

import com.google.gson.annotations.SerializedName

data class AssignmentCommentResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("comment")
    val comment: String?
)
