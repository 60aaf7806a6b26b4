/*
 * Holds one banner's English and Hindi title text, with no other behavior.
 */
package com.app.rendalix.ui.remoteConfig.models.banner

data class HomeBannerResponse(
     val english_title: String,
     val hindi_title: String
)
