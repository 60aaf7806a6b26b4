/*
 * Plain holder for one feedback entry, made of an id plus a nullable teacher, rating, session and
 * text. It is not Parcelable.
 */
package com.app.rendalix.ui.mitalor.models

data class Feedback(private val id:Int,private val teacher:Teacher?,private val rating:Int?,private val session:Int?,private val text:String?) {
    fun getId() = id
    fun getRating() = rating
    fun getTeacher() = teacher
    fun getSession() = session
    fun getText() = text
}

// Read as properties by the edit-feedback button.
val Feedback.rating: Int?
    get() = getRating()

val Feedback.text: String?
    get() = getText()

val Feedback.session: Int?
    get() = getSession()
