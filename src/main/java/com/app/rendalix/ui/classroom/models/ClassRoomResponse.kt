package com.app.rendalix.ui.classroom.models

import com.google.gson.annotations.SerializedName

/**
 * The classroom endpoints wrap their list in result instead of the ApiResponse envelope.
 */
data class ClassRoomResponse<T>(
    @SerializedName("result")
    val result: List<T>
)
