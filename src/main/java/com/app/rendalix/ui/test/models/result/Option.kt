/*
 * One answer option for a question, with optional image, index, text or HTML; is_true defaults to
 * false.
 */
package com.app.rendalix.ui.test.models.result

data class Option(
    val id: Int,
    val image_url: String?,
    val index: Int?,
    val is_true: Boolean = false,
    val text: String?,
    val html: String?
)
