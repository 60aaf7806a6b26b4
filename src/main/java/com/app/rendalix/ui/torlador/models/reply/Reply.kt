/*
 * Holds a nested reply's text, optional image, parent and post ids, timestamp and author.
 */
package com.app.rendalix.ui.torlador.models.reply

data class Reply(
    val id: Int,
    val image: String?,
    val parent: Int?,
    val post: Int?,
    val text: String?,
    val timestamp: Long?,
    val user: com.app.rendalix.ui.torlador.models.post.User?
)
