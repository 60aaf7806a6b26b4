/*
 * One answer entry; every field except id may be null.
 */
package com.app.rendalix.ui.helpcenter.models

data class Queryanswer(
    val id: Int,
    val image: String?,
    val query: Int?,
    val sno: Int?,
    val text: String?
)
