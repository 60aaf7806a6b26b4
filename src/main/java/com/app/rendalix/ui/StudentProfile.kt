/*
 * Carries one student's profile as an immutable value: the nullable fields may be absent, while
 * id, image, klass, lastName, loginMethod and referralCode must always be supplied.
 */
package com.app.rendalix.ui

data class StudentProfile(
    val board: String?,
    val dob: String?,
    val doubtCount: Int,
    val email: String?,
    val emailVerified: Boolean,
    val firstName: String?,
    val gender: String?,
    val id: Int,
    val image: String,
    val klass: String,
    val lastName: String,
    val location: String?,
    val loginMethod: String,
    val phoneNo: String?,
    val phoneNoVerified: Boolean,
    val postCount: Int,
    val referralCode: String,
    val school: String?,
    val xp: Int?
)
