/*
 * Describes one timeline entry: its position state, two texts and completion flag.
 */
package com.app.rendalix.ui.mitalor.models

data class TimeLine(
    val id: Int,
    val status: TimeLineState,
    val title: String,
    val subtitle: String,
    val completed: Boolean
)
