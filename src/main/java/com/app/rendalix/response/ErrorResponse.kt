/*
 * Envelope for failed server replies in the same JSON shape, except that Result is read as a plain
 * string.
 */
package com.app.rendalix.response

import com.google.gson.annotations.SerializedName

data class ErrorResponse (
  @SerializedName("ResponseCode") val responseCode:Int,
  @SerializedName("ResponseMessage") val responseMessage:String,
  @SerializedName("Comments") val comments:String,
  @SerializedName("Result") val result: String)
