/*
 * Pairs a type string with a Seen payload that names one room.
 */
package com.app.rendalix.ui.doubts.models

data class SeenStatus(
    val type: String,
    val message: Seen
)
