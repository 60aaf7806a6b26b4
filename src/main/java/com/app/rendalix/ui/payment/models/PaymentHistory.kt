/*
 * Holds one past payment entry as an immutable value.
 */
package com.app.rendalix.ui.payment.models

/**
 * Only amount, attempts, content_type, id and user are non-null; every other property accepts
 * null.
 */
data class PaymentHistory(
    val amount: Int,
    val attempts: Int,
    val content_type: Int,
    val created_at: String?,
    val currency: String?,
    val discount: Int?,
    val id: Int,
    val notes: Any?,
    val object_id: Int?,
    val order_id: String?,
    val payment_id: Any?,
    val promo_code: Any?,
    val status: String?,
    val timestamp: String?,
    val user: Int,
    val verify_from: Any?,
    val label: String?,
    val method: String?
)
