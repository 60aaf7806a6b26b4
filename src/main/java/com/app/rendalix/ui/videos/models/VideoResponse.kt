package com.app.rendalix.ui.videos.models

/**
 * The videos of one chapter.
 */
data class VideoResponse(
    val videos: List<Video>
)
