/*
 * Immutable pair of an Int id and a boardName string; equality compares both.
 */
package com.app.rendalix.ui.auth.models

data class StudentBoard(
    val id: Int,
    val boardName: String
)
