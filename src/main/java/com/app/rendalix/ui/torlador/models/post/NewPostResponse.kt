/*
 * Immutable value holding one post's fields, with answer, upvote and report counts and flags.
 */
package com.app.rendalix.ui.torlador.models.post

/**
 * Unlike the answers response, every property here, including text, is non-nullable.
 */
data class NewPostResponse(
    val postId: Int,
    val userId: Int,
    val role: String,
    val userName: String,
    val userImage: String,
    val text: String,
    val image: String,
    val createdOn: String,
    val updatedOn: String,
    val studentClass: String,
    val studentBoard: String,
    val subject: String,
    val answerCount: Int,
    val upvoteCount: Int,
    val upvoted: Boolean,
    val reportCount: Int,
    val reported: Boolean
)
