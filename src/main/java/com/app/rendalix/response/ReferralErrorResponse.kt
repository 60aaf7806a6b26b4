/*
 * Referral failure reply with a text ResponseCode, extra Hints and a Boolean Result.
 */
package com.app.rendalix.response

data class ReferralErrorResponse(
  val ResponseCode:String,
  val ResponseMessage:String,
  val Comments:String,
  val Hints:String,
  val Result: Boolean)
