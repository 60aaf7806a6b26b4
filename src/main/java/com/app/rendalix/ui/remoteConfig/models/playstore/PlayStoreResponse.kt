/*
 * Carries Play Store listing details as strings; only current_version falls back to a default when
 * omitted.
 */
package com.app.rendalix.ui.remoteConfig.models.playstore

data class PlayStoreResponse(
    val current_version: String = "2.3.5",
    val installs: String?,
    val requires_android: String?,
    val size: String?,
    val updated: String?
)
