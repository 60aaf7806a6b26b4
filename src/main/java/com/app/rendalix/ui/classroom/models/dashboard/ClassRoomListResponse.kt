/*
 * Gson wrapper that reads the classroom list from the "data" key.
 */
package com.app.rendalix.ui.classroom.models.dashboard

import com.google.gson.annotations.SerializedName

data class ClassRoomListResponse(
    @SerializedName("data")
    val data: List<ClassRoomListResponseItem>
)
