/*
 * Holds a rating and text tied to one session, its student and its teacher.
 */
package com.app.rendalix.ui.mitalor.models.mentor

data class Feedback(
    val id: Int,
    val priority: Int,
    val rating: Int,
    val session: Int,
    val student: Student,
    val teacher: Teacher,
    val text: String,
    val verified: Boolean
)
