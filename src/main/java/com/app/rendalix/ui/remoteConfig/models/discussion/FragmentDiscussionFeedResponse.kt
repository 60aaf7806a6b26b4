/*
 * Carries two read-only strings, and data class equality compares both of them.
 */
package com.app.rendalix.ui.remoteConfig.models.discussion

data class FragmentDiscussionFeedResponse(
    val title_hindi_1: String,
    val title_hindi_2: String
)
