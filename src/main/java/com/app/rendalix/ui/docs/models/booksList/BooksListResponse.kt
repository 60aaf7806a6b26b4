package com.app.rendalix.ui.docs.models.booksList

/**
 * The PDFs of one list.
 */
data class BooksListResponse(
    val results: List<DocsResult>
)
