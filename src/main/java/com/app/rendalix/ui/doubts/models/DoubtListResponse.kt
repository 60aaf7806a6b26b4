/*
 * Pairs a count with a list of RoomResponse entries in one value.
 */
package com.app.rendalix.ui.doubts.models

data class DoubtListResponse(
    val count: Int,
    val data: List<RoomResponse>
)
