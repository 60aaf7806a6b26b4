/*
 * Holds three read-only strings, and copy can replace any one while keeping the others.
 */
package com.app.rendalix.ui.remoteConfig.models.mitaLor

data class FragmentMitaLorResponse(
    val title1:String,
    val title2:String,
    val title3:String
)
