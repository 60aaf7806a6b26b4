/*
 * Carries an answer's data with non-null types, as String timestamps plus user name, image and
 * role. It has no Parcelable support.
 */
package com.app.rendalix.ui.torlador.models.answer

data class AnswerPostResponse (
    val answerId: Int,
    val createdOn: String,
    val image: String,
    val postId: Int,
    val replyCount: Int,
    val reportCount: Int,
    val reported: Boolean,
    val text: String,
    val updatedOn: String,
    val upvoteCount: Int,
    val upvoted: Boolean,
    val userId: Int,
    val userImage: String,
    val userName: String,
    val userRole: String
)
