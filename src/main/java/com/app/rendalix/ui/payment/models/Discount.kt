/*
 * Data holder for a discount with a nullable discountType, maxValue and value.
 */
package com.app.rendalix.ui.payment.models

data class Discount(
    val discountType: String?,
    val maxValue: Double?,
    val value: Double?
)
