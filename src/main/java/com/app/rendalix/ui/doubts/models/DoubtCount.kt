/*
 * Wraps a single count so it travels as one object.
 */
package com.app.rendalix.ui.doubts.models

data class DoubtCount(
    val count: Int
)
