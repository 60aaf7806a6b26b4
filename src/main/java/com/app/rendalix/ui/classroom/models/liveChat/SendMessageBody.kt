package com.app.rendalix.ui.classroom.models.liveChat

import com.google.gson.annotations.SerializedName

/**
 * A chat message holds either text or, in type, the URL of an uploaded file.
 */
data class SendMessageBody(
    @SerializedName("classroom")
    val classroom: Int,
    @SerializedName("type")
    val type: String?,
    @SerializedName("text")
    val text: String?
)
