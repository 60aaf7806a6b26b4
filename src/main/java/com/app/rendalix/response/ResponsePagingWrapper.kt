/*
 * Paged reply with an optional total count and next and previous page strings around data.
 */
package com.app.rendalix.response

data class ResponsePagingWrapper<T>(val count:Int?,
                               val next:String?,
                               val previous:String?,
                               val data:T)
