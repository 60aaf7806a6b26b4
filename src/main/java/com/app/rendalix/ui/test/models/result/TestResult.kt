/*
 * Immutable holder for one scored test attempt, with its answers, rank, percentile, timing and
 * remarks; maxScore is its only nullable field, so readers must handle its absence.
 */
package com.app.rendalix.ui.test.models.result

data class TestResult(
    val accuracy: Double,
    val answers: List<Answer>,
    val attempted: Int,
    val id: Int,
    val pei_accuracy: PeiAccuracy,
    val percentile: Double,
    val pie_time: PieTime,
    val score: Int,
    val maxScore: Int?,
    val rank: Int,
    val total: Int,
    val student: Int,
    val timeSpent: Int,
    val top_performer: List<TopPerformer>,
    val remarks: List<Remark>
)
