package com.app.rendalix.ui.docs.models.docsHome

/**
 * The root sections of the study material tree.
 */
data class BooksListResponse(
    val result: List<Data>
)
