/*
 * Immutable pair of an Int id and a klass string; equality compares both.
 */
package com.app.rendalix.ui.auth.models

data class StudentClass(
    val id: Int,
    val klass: String
)
