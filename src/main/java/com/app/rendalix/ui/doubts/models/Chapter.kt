/*
 * Describes a chapter by id, name, subject and chapter_number, and equality compares all four.
 */
package com.app.rendalix.ui.doubts.models

data class Chapter(
    val id: Int,
    val name: String,
    val subject: String,
    val chapter_number: Int
)
