package com.app.rendalix.ui.videos.models

/**
 * One previous-year paper playlist, with its totals.
 */
data class PypYear(
    val playlist_id: Int,
    val title: String,
    val videos: Int,
    val duration: Int
)
