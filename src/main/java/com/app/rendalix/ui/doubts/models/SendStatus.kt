/*
 * Carries only a room id, typed "seenStatus" unless another type is given.
 */
package com.app.rendalix.ui.doubts.models

data class SendStatus(
    val type: String = "seenStatus",
    val roomId: Int
)
