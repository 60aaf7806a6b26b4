/*
 * Referral success reply with an integer code, message and comments, but no Result.
 */
package com.app.rendalix.response

data class ReferralSuccessResponse(
  val  ResponseCode : Int,
  val ResponseMessage : String,
  val Comments : String) {
}
