/*
 * Bundles one Room with its list of Message values as one object.
 */
package com.app.rendalix.ui.doubts.models

data class RoomAndMessages(
    val room: Room,
    val messages: List<Message>,

    )
