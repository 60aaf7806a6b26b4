/*
 * Gson model for one file entry, with each field read from the JSON key of the same name.
 */
package com.app.rendalix.ui.classroom.models.resources

import com.google.gson.annotations.SerializedName

data class File(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("url")
    val url: String
)
