/*
 * Immutable holder of email, password and login method strings; equality compares all three.
 */
package com.app.rendalix.ui.auth.models

data class LoginBody(
    val email: String,
    val password: String,
    val loginMethod: String
)
