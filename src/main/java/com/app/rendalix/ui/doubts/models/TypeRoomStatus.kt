/*
 * Pairs a type string with one RoomStatus payload.
 */
package com.app.rendalix.ui.doubts.models

data class TypeRoomStatus (
        val type:String,
        val message:RoomStatus
)
