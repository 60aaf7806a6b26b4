/*
 * Holds nine credit values as non-null Strings rather than numbers, so any arithmetic on them
 * needs parsing first; every field is a read-only val.
 */
package com.app.rendalix.ui.remoteConfig.models.credits

data class FragmentEarnCreditsResponse(
    val invite_doubt_credit: String,
    val playstore_credit: String,
    val facebook_credits: String,
    val instagram_credits: String,
    val youtube_credits: String,
    val watch_1_video_credits: String,
    val watch_5_video_credits: String,
    val watch_10_video_credits: String,
    val telegram_credits: String
)
