/*
 * Gson wrapper that carries the assignment details under "result".
 */
package com.app.rendalix.ui.classroom.models.assignment.details

import com.google.gson.annotations.SerializedName

data class AssignmentDetailResponse(
    @SerializedName("result")
    val result: AssignmentDetailItems
)
