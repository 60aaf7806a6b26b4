package com.app.rendalix.ui.classroom.models.assignment.uploads

import com.google.gson.annotations.SerializedName

/**
 * The URLs of the uploaded files, in the order the parts were sent.
 */
data class Result(
    @SerializedName("files")
    val files: List<String>
)
