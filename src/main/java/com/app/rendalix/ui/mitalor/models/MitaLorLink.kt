package com.app.rendalix.ui.mitalor.models

/**
 * The null default allows construction with no argument, so getLink may return null.
 */
data class MitaLorLink(private val link:String? = null) {
    fun getLink() = link
}

// Read as a property by the class link job.
val MitaLorLink.link: String?
    get() = getLink()
