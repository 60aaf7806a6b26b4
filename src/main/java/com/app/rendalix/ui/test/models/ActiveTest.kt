/*
 * Immutable record for a test: the Int id is always present, and every other field, including
 * duration, name and marks, may be null.
 */
package com.app.rendalix.ui.test.models

data class ActiveTest(

    val board: Int?,
    val duration: Int?,
    val id: Int,
    val instructions: String?,
    val klass: Int?,
    val maxMarks: Int?,
    val medium: Int?,
    val nMark: Int?,
    val name: String?,
    val pMark: Int?,
    val partialMark: Int?,
    val subject: Int?,
    val time: String?,
    val totalQuestions: Int?,
    val user: Int?,
    val resultId: Int?
)
