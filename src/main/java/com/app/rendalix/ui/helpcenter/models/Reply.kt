/*
 * One reply record; only id is required, every other field may be absent.
 */
package com.app.rendalix.ui.helpcenter.models

data class Reply(
    val file: String?,
    val id: Int,
    val text: String?,
    val timestamp: Long?,
    val user: Int?
)
