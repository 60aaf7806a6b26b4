/*
 * Holds a class's solution categories, with backticks allowing the keyword class as a name.
 */
package com.app.rendalix.ui.docs.models

data class DocSolutionTypes(
    val `class`: String,
    val classId: Int,
    val data: List<Solution>
)
