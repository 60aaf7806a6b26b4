/*
 * Generic envelope for server replies that maps the capitalized JSON keys to fields, with Result
 * typed by the caller.
 */
package com.app.rendalix.response

import com.google.gson.annotations.SerializedName

data class ApiResponse<T>(
  @SerializedName("ResponseCode") val responseCode: Int,
  @SerializedName("ResponseMessage") val responseMessage: String,
  @SerializedName("Comments") val comments: String,
  @SerializedName("Result") val result: T)
