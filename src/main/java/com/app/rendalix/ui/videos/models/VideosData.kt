/*
 * Pairs a list of VideoSection entries with overall duration, video and view totals.
 */
package com.app.rendalix.ui.videos.models

data class VideosData(
    val data : List<VideoSection>,
    val total_durations: Int,
    val total_videos: Int,
    val total_views: Int
)
