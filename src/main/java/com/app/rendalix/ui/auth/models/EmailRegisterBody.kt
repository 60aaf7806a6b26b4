/*
 * Immutable value holder grouping a new user's names, email, password, login method, phone number
 * and numeric class and board values.
 */
package com.app.rendalix.ui.auth.models

data class EmailRegisterBody(
    val firstName: String,
    val lastName: String,
    val loginMethod: String,
    val email: String,
    val password: String,
    val phoneNo: Int,
    val studentClass: Int,
    val studentBoard: Int
)
