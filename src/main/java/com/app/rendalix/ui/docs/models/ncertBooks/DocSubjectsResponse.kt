/*
 * Groups the subjects listed under one class and medium, keyed by both names and ids.
 */
package com.app.rendalix.ui.docs.models.ncertBooks

data class DocSubjectsResponse(
    val `class`: String,
    val classId: Int,
    val data: List<Subject>,
    val medium: String,
    val mediumId: Int
)
