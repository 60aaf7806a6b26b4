/*
 * Immutable pair of a tokenValid flag and an email string; equality compares both.
 */
package com.app.rendalix.ui.auth.models

data class PassResetCheckTokenModel(
    val tokenValid: Boolean,
    val email: String
)
