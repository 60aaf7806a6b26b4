/*
 * Holds an optional roomId, which is null unless one is given.
 */
package com.app.rendalix.ui.doubts.models

data class FeedbackCheck(val roomId: Int? = null)
