/*
 * Data holder for a class pack; name falls back to a default string when omitted.
 */
package com.app.rendalix.ui.payment.models

data class ClassPack(
    val id: Int,
    val credit: Int,
    val value: Int,
    val doubt: Int,
    val image: String?,
    val name : String? = "Daily Plan,Live Class + Doubts"
) {
}
