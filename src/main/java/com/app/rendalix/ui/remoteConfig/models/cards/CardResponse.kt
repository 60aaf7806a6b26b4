/*
 * Bundles the image, title and deepLink strings into one immutable value with generated equals and
 * copy.
 */
package com.app.rendalix.ui.remoteConfig.models.cards

data class CardResponse(
    val image: String,
    val title: String,
    val deepLink: String
)
