/*
 * Counts of questions in a result: the total, plus how many were correct, incorrect and skipped.
 */
package com.app.rendalix.ui.test.models.result

data class PeiAccuracy(
    val total: Int,
    val correct: Int,
    val incorrect: Int,
    val skipped: Int
)
