/*
 * Describes one subject by its id, name and icon, with its page and PDF counts.
 */
package com.app.rendalix.ui.docs.models.ncertBooks

data class Subject(
    val icon: String,
    val pages: Int,
    val pdfs: Int,
    val subject: String,
    val subjectId: Int
)
