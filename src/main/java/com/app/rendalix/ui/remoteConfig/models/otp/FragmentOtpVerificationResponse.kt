/*
 * Holds one non-null read-only string, which the data class compares by value.
 */
package com.app.rendalix.ui.remoteConfig.models.otp

data class FragmentOtpVerificationResponse(
    val header: String,
)
