/*
 * Immutable complaint record; every field except extras and id may be null.
 */
package com.app.rendalix.ui.helpcenter.models

data class Complaint(
    val extras: Any,
    val id: Int,
    val status: String?,
    val timestamp: Long?,
    val complaintId: String?
)
