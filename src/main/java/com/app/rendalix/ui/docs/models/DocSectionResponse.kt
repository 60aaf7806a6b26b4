/*
 * Holds a class's sections together with its total page and PDF counts.
 */
package com.app.rendalix.ui.docs.models

data class DocSectionResponse(
    val `class`: String,
    val classId: Int,
    val data: List<Section>,
    val total_pages: Int,
    val total_pdfs: Int
)
