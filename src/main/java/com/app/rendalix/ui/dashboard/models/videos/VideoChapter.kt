/*
 * Groups a list of Video items under a named chapter, typed "concept" by default.
 */
package com.app.rendalix.ui.dashboard.models.videos

import com.app.rendalix.ui.videos.models.Video

data class VideoChapter(
    val id: Int = 0,
    val chapterName: String,
    val data: List<Video>,
    var type: String = "concept"
)
