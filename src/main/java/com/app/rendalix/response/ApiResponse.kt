package com.app.rendalix.response

/**
 * Result carries the payload of type T.
 */
data class ApiResponse<T>(
  val ResponseCode: Int,
  val ResponseMessage: String,
  val Comments: String,
  val Result: T)
