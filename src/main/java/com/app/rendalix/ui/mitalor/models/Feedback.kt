package com.app.rendalix.ui.mitalor.models

/**
 * Only id is required. Teacher, rating, session and text may all be null.
 */
data class Feedback(private val id:Int,private val teacher:TeacherX?,private val rating:Int?,private val session:Int?,private val text:String?) {
    fun getId() = id
    fun getRating() = rating
    fun getTeacher() = teacher
    fun getSession() = session
    fun getText() = text
}
