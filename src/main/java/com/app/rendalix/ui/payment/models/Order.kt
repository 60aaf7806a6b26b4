/*
 * Holds one payment order as an immutable value.
 */
package com.app.rendalix.ui.payment.models

/**
 * All properties are non-null; notes, payment_id, promo_code and verify_from are typed Any.
 */
data class Order(
    val amount: Int,
    val attempts: Int,
    val content_type: Int,
    val created_at: String,
    val currency: String,
    val discount: Int,
    val id: Int,
    val notes: Any,
    val object_id: Int,
    val order_id: String,
    val payment_id: Any,
    val promo_code: Any,
    val status: String,
    val timestamp: String,
    val user: Int,
    val verify_from: Any,
    val link: String
)
