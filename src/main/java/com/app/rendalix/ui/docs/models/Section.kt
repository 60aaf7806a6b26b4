/*
 * Holds one section's name, page and PDF counts, and an image string.
 */
package com.app.rendalix.ui.docs.models

data class Section(
    val name: String,
    val pages: Int,
    val pdfs: Int,
    val image : String
)
