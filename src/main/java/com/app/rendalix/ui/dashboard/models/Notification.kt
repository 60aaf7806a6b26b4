/*
 * Holds one notification with nullable text fields, an id and an unread flag.
 */
package com.app.rendalix.ui.dashboard.models

data class Notification(
    val body: String?,
    val id: Int,
    val link: String?,
    val timestamp: String?,
    val title: String?,
    val unread: Boolean,
    val image: String?
)
