/*
 * Pairs nullable counts of active and closed complaints in one value.
 */
package com.app.rendalix.ui.helpcenter.models

data class ComplaintCount(
    val active: Int?,
    val closed: Int?
)
