/*
 * Holds a mentor profile whose lists and text fields may each be null.
 */
package com.app.rendalix.ui.mitalor.models.mentor

data class Mentor(
    val feedbacks: List<Feedback>?,
    val id: Int,
    val image: String?,
    val name: String?,
    val qualifications: String?,
    val specialized: List<String>?
)
