/*
 * Minimal query summary: a required id and optional query text.
 */
package com.app.rendalix.ui.helpcenter.models

data class TopQuery(
    val id: Int,
    val query: String?
)
