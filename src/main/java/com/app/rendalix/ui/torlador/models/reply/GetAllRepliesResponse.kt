/*
 * Holds one reply with its author, report and upvote data and its nested Reply list; only upvotes
 * is mutable, so counts can change in place.
 */
package com.app.rendalix.ui.torlador.models.reply

import com.app.rendalix.ui.torlador.models.answer.AnswerReport

data class GetAllRepliesResponse(
    val id: Int,
    val image: String?,
    val parent: Int?,
    val post: Int?,
    val replies: Int?,
    val report: AnswerReport?,
    val reports: Int?,
    val text: String?,
    val timestamp: Long?,
    val upvoted: Boolean,
    var upvotes:Int?,
    val user: com.app.rendalix.ui.torlador.models.post.User?,
    val reply:List<Reply>?
)
