package com.app.rendalix.ui.classroom.models.assignment

import com.google.gson.annotations.SerializedName

/**
 * One assignment of a classroom. type is true for a mock test; expired_at is "yyyy-MM-ddTHH:mm...".
 */
data class AssignmentResponseItems(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("grade")
    val grade: Int,
    @SerializedName("type")
    val type: Boolean,
    @SerializedName("file")
    val file: String?,
    @SerializedName("is_submitted")
    val is_submitted: Boolean,
    @SerializedName("graded")
    val graded: Boolean,
    @SerializedName("expired_at")
    val expired_at: String?
)
