/*
 * Holds one question's result: the picked choice, whether it was attempted and correct, and the
 * correct choice.
 */
package com.app.rendalix.ui.test.models.result

data class Answer(
    val attempted: Boolean,
    val choice: String,
    val correct: Boolean,
    val question: Question,
    val correctChoice: String
)
