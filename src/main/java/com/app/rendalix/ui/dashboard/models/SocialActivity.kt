/*
 * Records a user's per-platform flags, an optional video number and an optional referral count and
 * code.
 */
package com.app.rendalix.ui.dashboard.models

data class SocialActivity(
    val user: Int,
    val facebook: Boolean,
    val instagram: Boolean,
    val youtube: Boolean,
    val playstoreReview: Boolean,
    val telegram: Boolean,
    val video: Int?,
    val referral_count: Int? = null,
    val referral_code: String? = null,
)
