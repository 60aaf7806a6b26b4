/*
 * Immutable pairing of an Int animation value with title and description text.
 */
package com.app.rendalix.ui.auth.models

data class IntroModel(
    val animation: Int,
    val title: String,
    val description: String
)
