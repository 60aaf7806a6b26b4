/*
 * Wraps one read-only string, and two instances are equal when their text matches.
 */
package com.app.rendalix.ui.remoteConfig.models.mitaLor

data class DoubtDialogTimeResponse(
    val text_view_37: String,
    )
