/*
 * Holds one chapter's PDF details, and title defaults to empty.
 */
package com.app.rendalix.ui.docs.models

data class Chapter(
    val chapterName: String,
    val chapterNo: Int,
    val pages: Int,
    val pdfId: Int,
    val url: String,
    val title : String = ""
)
