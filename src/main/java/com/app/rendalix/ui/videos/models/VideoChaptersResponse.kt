/*
 * Wrapper whose chapters field holds the list of video chapters.
 */
package com.app.rendalix.ui.videos.models

data class VideoChaptersResponse(
    val chapters: List<VideoChapter>
)
