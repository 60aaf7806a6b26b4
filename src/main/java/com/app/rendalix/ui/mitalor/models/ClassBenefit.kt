/*
 * Immutable holder for an Int image, a title and a subtitle, exposed as properties through the
 * extension getters below.
 */
package com.app.rendalix.ui.mitalor.models

data class ClassBenefit(private val image:Int,private val title:String,private val subtitle:String) {
    fun getImage() = image
    fun getSubtitle() = subtitle
    fun getTitle() = title
}

// Read as properties by the benefits list.
val ClassBenefit.image: Int
    get() = getImage()

val ClassBenefit.title: String
    get() = getTitle()

val ClassBenefit.subtitle: String
    get() = getSubtitle()
