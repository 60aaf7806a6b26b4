package com.app.rendalix.ui.docs.models.docsHome

import java.io.Serializable

/**
 * The filter of one PDF list; all five ids are sent as query parameters. Serializable so it can
 * travel as a navigation argument.
 */
data class Value(
    val subject: Int,
    val board: Int,
    val course: Int,
    val medium: Int,
    val category: Int
) : Serializable
