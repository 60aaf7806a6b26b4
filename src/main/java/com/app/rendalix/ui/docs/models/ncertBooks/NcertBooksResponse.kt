/*
 * Holds one subject's chapter list within a class and medium, with the sub-subject name; the
 * backticks let the keyword class serve as a property name.
 */
package com.app.rendalix.ui.docs.models.ncertBooks

import com.app.rendalix.ui.docs.models.Chapter

data class NcertBooksResponse(
    val `class`: String,
    val classId: Int,
    val data: List<Chapter>,
    val medium: String,
    val mediumId: Int,
    val subSubject: String,
    val subject: String,
    val subjectId: Int
)
