/*
 * Immutable holder of access and refresh strings plus a numeric roleId and id.
 */
package com.app.rendalix.ui.auth.models

data class LoginResponse(
    val access: String,
    val refresh: String,
    val roleId: Int,
    val id: Int
)
