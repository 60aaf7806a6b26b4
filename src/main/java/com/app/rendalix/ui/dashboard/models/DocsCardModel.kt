/*
 * Immutable card data: two counts, an image string and a color string.
 */
package com.app.rendalix.ui.dashboard.models

data class DocsCardModel(
    val title: String,
    val pdfCount: Int,
    val pagesCount: Int,
    val image: String,
    val backgroundColor: String
)
