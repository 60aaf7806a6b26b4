/*
 * Holds one redeemable item's values, with every field except id nullable.
 */
package com.app.rendalix.ui.payment.models

data class Redeem(
    val coins: Int?,
    val credit: Int?,
    val id: Int,
    val value: Int?,
    val image:String?,
    val unlimitedDuration:String?
)
