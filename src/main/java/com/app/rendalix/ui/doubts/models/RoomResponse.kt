/*
 * Holds one room: its Message list, Student, nullable Teacher, status and text fields, and counts;
 * feedbackDone is false unless set.
 */
package com.app.rendalix.ui.doubts.models

data class RoomResponse(
    val doubt: List<Message>,
    val id: Int,
    val student: Student,
    val studentclass: Int,
    val teacher: Teacher?,
    val status:String,
    val media:String?,
    val chapter:String,
    val text: String?,
    val timestamp: String,
    val unseenCount:Int,
    val doubtCount:Int,
    val feedbackDone: Boolean = false,
    val time: Long
)
