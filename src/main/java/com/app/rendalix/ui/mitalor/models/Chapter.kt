package com.app.rendalix.ui.mitalor.models

/**
 * Only id and name are required. The other four fields may be null.
 */
data class Chapter(private val id:Int,private val name:String,private val number:Int?,private val subject:Int?,private val board:Int?,private val klass:Int?) {
    fun getId() = id
    fun getName() = name
    fun getBoard() = board
    fun getKlass() = klass
    fun getNumber() = number
    fun getSubject() = subject
}

// Read as a property by the chapter list and picker.
val Chapter.name: String
    get() = getName()
