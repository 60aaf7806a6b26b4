/*
 * Immutable entry for one top performer; rank is numeric while score is kept as text.
 */
package com.app.rendalix.ui.test.models.result

data class TopPerformer(
    val image: String,
    val name: String,
    val rank: Int,
    val score: String
)
