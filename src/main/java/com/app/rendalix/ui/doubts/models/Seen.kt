/*
 * Wraps the one room id that SeenStatus carries as its message.
 */
package com.app.rendalix.ui.doubts.models

data class Seen(
    val roomId: Int
)
