/*
 * Wraps a count and a list of Post items as one immutable value.
 */
package com.app.rendalix.ui.torlador.models.post

data class GetAllPostsResponse(
    val count: Int,
    val data: List<Post>
)
