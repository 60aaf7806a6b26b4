package com.app.rendalix.ui.mitalor.models.mentor

/**
 * selected is the only mutable field and is part of equals, so toggling it changes equality and
 * hash.
 */
data class Slot(
    val booked: Boolean,
    val date: String,
    val id: Int,
    val isAvailable: Boolean,
    val slot: String,
    var selected: Boolean = false
)

// The selection flag under the name the slot screen uses.
var Slot.isSelected: Boolean
    get() = selected
    set(value) {
        selected = value
    }
