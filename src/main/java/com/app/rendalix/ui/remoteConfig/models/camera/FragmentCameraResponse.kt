/*
 * Holds four read-only, non-null strings; the data class compares instances by value.
 */
package com.app.rendalix.ui.remoteConfig.models.camera

data class FragmentCameraResponse(
    val tv_title: String,
    val tv_type: String,
    val tv_select_chapter: String,
    val tv_gallery: String
)
