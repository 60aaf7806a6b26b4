/*
 * Gson model of a submission reply: its id and optional file.
 */
package com.app.rendalix.ui.classroom.models.assignment.submit

import com.google.gson.annotations.SerializedName

data class SubmitResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("file")
    val file: String?
)
