/*
 * Holds one promo code's terms and flags as an immutable value.
 */
package com.app.rendalix.ui.payment.models

/**
 * maxValue, minValue, text and validTill may be null.
 */
data class PromoCode(
    val code: String,
    val discountType: String,
    val expired: Boolean,
    val id: Int,
    val maxValue: Double?,
    val minValue: Int?,
    val oneTime: Boolean,
    val text: String?,
    val used: Boolean,
    val validTill: String?,
    val value: Double
)
