package com.app.rendalix.ui.classroom.models.assignment.details

import com.google.gson.annotations.SerializedName

/**
 * file holds one URL, or several joined by commas.
 */
data class Classwork(
    @SerializedName("grade")
    val grade: Int?,
    @SerializedName("file")
    val file: String
)
