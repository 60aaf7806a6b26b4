/*
 * Gson wrapper that holds an upload reply's file list under "result".
 */
package com.app.rendalix.ui.classroom.models.assignment.uploads

import com.google.gson.annotations.SerializedName

data class MultipleImageUploadResponse(
    @SerializedName("result")
    val result: Result
)
