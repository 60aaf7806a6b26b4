/*
 * A remark with a heading and body text, flagged by isGood, which defaults to false.
 */
package com.app.rendalix.ui.test.models.result

data class Remark(
    val head : String,
    val text : String,
    val isGood : Boolean = false
)
