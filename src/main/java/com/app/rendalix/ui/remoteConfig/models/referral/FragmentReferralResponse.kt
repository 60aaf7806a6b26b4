/*
 * Carries three required, non-null text fields for referral content.
 */
package com.app.rendalix.ui.remoteConfig.models.referral

data class FragmentReferralResponse(
    val header: String,
    val info: String,
    val terms_and_conditions: String,
)
