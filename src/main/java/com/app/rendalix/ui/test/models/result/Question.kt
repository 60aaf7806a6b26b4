/*
 * One question with its options, optional question and solution images, and text or HTML bodies
 * for the question and its solution; both HTML fields default to empty strings.
 */
package com.app.rendalix.ui.test.models.result

data class Question(
    val id: Int,
    val options: List<Option>,
    val question_image: String?,
    val solution_image: String?,
    val solution_html: String = "",
    val solution_text: String?,
    val text: String?,
    val html: String = ""
)
