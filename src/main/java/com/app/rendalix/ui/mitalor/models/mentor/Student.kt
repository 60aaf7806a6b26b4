/*
 * Holds the student summary embedded in each Feedback record.
 */
package com.app.rendalix.ui.mitalor.models.mentor

data class Student(
    val fullName: String,
    val id: Int,
    val image: String,
    val klass: String
)
