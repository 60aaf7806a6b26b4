/*
 * Gson model for one named resource group, holding a classroom Int and a list of File entries
 * parsed from the "files" key.
 */
package com.app.rendalix.ui.classroom.models.resources

import com.google.gson.annotations.SerializedName

data class ResourcesResponseItems(
    @SerializedName("classroom")
    val classroom: Int,
    @SerializedName("files")
    val files: List<File>,
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String
)
