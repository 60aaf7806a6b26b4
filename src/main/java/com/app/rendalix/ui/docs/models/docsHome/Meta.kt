package com.app.rendalix.ui.docs.models.docsHome

/**
 * Display extras of a tree node; either may be absent.
 */
data class Meta(
    val icon: String?,
    val subTitle: String?
)
