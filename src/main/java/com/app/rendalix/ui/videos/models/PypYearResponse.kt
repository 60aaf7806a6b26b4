/*
 * Wrapper whose data field holds the previous-year paper playlists.
 */
package com.app.rendalix.ui.videos.models

data class PypYearResponse(
    val data: List<PypYear>
)
