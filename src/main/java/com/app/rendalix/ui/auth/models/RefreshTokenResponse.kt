/*
 * Wraps a single access string, so data-class equality and copy involve only it.
 */
package com.app.rendalix.ui.auth.models

data class RefreshTokenResponse(
    val access: String
)
