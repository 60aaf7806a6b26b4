/*
 * Holds one teacher's profile and online status.
 */
package com.app.rendalix.ui.doubts.models

data class Teacher(
    val email: String,
    val id: Int,
    val image: String,
    val lastSeen: String,
    val online:Boolean
)
