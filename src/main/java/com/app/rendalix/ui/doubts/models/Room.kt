/*
 * Describes a room with its student, optional teacher, status and unseen and doubt counts.
 */
package com.app.rendalix.ui.doubts.models

data class Room(
    val id: Int,
    val student: Student,
    val studentclass: Int,
    val teacher: Teacher?,
    val status: String,
    val media: String?,
    val text: String?,
    val timestamp: String,
    val unseenCount: Int,
    val doubtCount: Int,
    val chapter: String,
    val feedbackDone: Boolean = false,
    val time: Long,
)
