/*
 * Data holder for credit balances; every field except unlimited_doubts, which defaults to false,
 * may be null.
 */
package com.app.rendalix.ui.payment.models

data class Credit(
    val coins: Int?,
    val doubts: Int?,
    val klass: Int?,
    val unlimited_doubts: Boolean=false,
    val valid_till: Double?
)
