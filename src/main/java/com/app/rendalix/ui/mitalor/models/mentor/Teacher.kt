/*
 * Holds the teacher summary embedded in each Feedback record.
 */
package com.app.rendalix.ui.mitalor.models.mentor

data class Teacher(
    val fullName: String,
    val id: Int,
    val image: String,
    val qualifications: String
)
