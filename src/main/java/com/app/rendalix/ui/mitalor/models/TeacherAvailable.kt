/*
 * Holds one teacher slot record with nullable board, class, subject, time and teacher, plus
 * availability, booking and free-trial flags.
 */
package com.app.rendalix.ui.mitalor.models

data class TeacherAvailable(
    val board: Int?,
    val id: Int,
    val isAvailable: Boolean,
    val booked: Boolean,
    val klass: Int?,
    val slotTime: String?,
    val date: String?,
    val subject: Int?,
    val value: Int?,
    val teacher: Teacher?,
    val timestamp: Long?,
    val freeTrail: Boolean
)
