/*
 * Holds a total count, untyped next and previous values and a list of notifications.
 */
package com.app.rendalix.ui.dashboard.models

data class NotificationResponse(
    val count: Int,
    val next: Any,
    val previous: Any,
    val results: List<Notification>
)
