/*
 * Holds one table cell: a SlotType plus Slot-like fields, each null unless set.
 */
package com.app.rendalix.ui.mitalor.models.mentor

data class TableSlot(
    val type: SlotType,
    val booked: Boolean? = null,
    val date: String? = null,
    val id: Int? = null,
    val isAvailable: Boolean? = null,
    val slot: String? = null
)
