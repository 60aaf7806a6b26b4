package com.app.rendalix.ui.videos.models

/**
 * One chapter of the concept or important-question videos, with its totals.
 */
data class VideoChapter(
    val chapter_number: Int,
    val chapter_name: String,
    val videos: Int,
    val duration: Int
)
