/*
 * Holds a rating, which is 0 when none is passed.
 */
package com.app.rendalix.ui.doubts.models

data class FeedBack(val rating: Int = 0)
