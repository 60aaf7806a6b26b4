/*
 * Groups a Long percent, a time string and a dot count as one value.
 */
package com.app.rendalix.ui.doubts.models

data class BufferTime(
    val percent: Long,
    val time: String,
    val dotCount: Int
)
