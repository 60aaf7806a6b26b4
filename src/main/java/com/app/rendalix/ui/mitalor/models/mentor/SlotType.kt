/*
 * Tags each cell of the slot table; TableSlot carries one as its type.
 */
package com.app.rendalix.ui.mitalor.models.mentor

enum class SlotType {
    BLANK, DATE, TIME, AVAILABLE, NA
}
