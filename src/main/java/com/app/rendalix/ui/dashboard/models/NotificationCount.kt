/*
 * Wraps a single count of notifications not yet seen.
 */
package com.app.rendalix.ui.dashboard.models

data class NotificationCount(
    val unseenCount: Int
)
