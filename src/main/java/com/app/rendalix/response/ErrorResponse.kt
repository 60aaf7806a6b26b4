package com.app.rendalix.response

/**
 * Same fields as ApiResponse, but Result is a String.
 */
data class ErrorResponse (
  val ResponseCode:Int,
  val ResponseMessage:String,
  val Comments:String,
  val Result: String)
