/*
 * Holds one post's fields together with its list of Answer items as an immutable value.
 */
package com.app.rendalix.ui.torlador.models.answer

/**
 * Only text is nullable; every other property must be supplied non-null at construction.
 */
data class GetAllAnswersResponse(
    val count: Int,
    val createdOn: String,
    val data: List<Answer>,
    val image: String,
    val postId: Int,
    val reportCount: Int,
    val reported: Boolean,
    val role: String,
    val studentBoard: String,
    val studentClass: String,
    val subject: String,
    val text: String?,
    val title: String,
    val updatedOn: String,
    val upvoteCount: Int,
    val upvoted: Boolean,
    val userId: Int,
    val userImage: String,
    val userName: String
)
