/*
 * Time totals for a result, split into correct, incorrect and skipped questions, plus an overall
 * total.
 */
package com.app.rendalix.ui.test.models.result

data class PieTime(
    val correct_time: Int,
    val incorrect_time: Int,
    val skipped_time: Int,
    val total_time: Int
)
