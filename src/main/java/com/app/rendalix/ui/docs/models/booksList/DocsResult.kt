package com.app.rendalix.ui.docs.models.booksList

/**
 * One PDF: link is the address the viewer opens.
 */
data class DocsResult(
    val id: String,
    val name: String,
    val chapterNo: Int,
    val pageNo: Int,
    val link: String
)
