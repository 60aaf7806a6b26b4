/*
 * Pairs a type string with one Message payload.
 */
package com.app.rendalix.ui.doubts.models

data class TypeMessage(
    val type: String,
    val message: Message
)
