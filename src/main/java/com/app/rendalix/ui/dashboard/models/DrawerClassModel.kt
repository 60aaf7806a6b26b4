/*
 * Pairs an integer classId with its className, with data-class equality and copy.
 */
package com.app.rendalix.ui.dashboard.models

data class DrawerClassModel(
    val classId: Int,
    val className: String
)
