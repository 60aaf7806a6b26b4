/*
 * Holds a student's email, id, name, image, last-seen text and online flag.
 */
package com.app.rendalix.ui.doubts.models

data class Student(
    val email: String,
    val id: Int,
    val image: String,
    val lastSeen: String,
    val online: Boolean,
    val name: String
)
