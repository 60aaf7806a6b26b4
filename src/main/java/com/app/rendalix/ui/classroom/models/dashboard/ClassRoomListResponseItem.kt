/*
 * One classroom as Gson reads it; description and backgroundImage may be absent or null, so
 * callers must check them before use.
 */
package com.app.rendalix.ui.classroom.models.dashboard

import com.google.gson.annotations.SerializedName

data class ClassRoomListResponseItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("backgroundImage")
    val backgroundImage: String?
)
