/*
 * Positions a timeline entry can take: first, middle, last, or line.
 */
package com.app.rendalix.ui.mitalor.models

enum class TimeLineState {
    FIRST_ITEM, MIDDLE_ITEM, LAST_ITEM, LINE
}
