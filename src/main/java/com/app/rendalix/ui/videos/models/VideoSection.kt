/*
 * Immutable record for one named video group, holding its duration, video count and view count.
 */
package com.app.rendalix.ui.videos.models

data class VideoSection(
    val duration: Int,
    val name: String,
    val videos: Int,
    val view: Int
)
