package com.app.rendalix.ui.docs.models.docsHome

/**
 * One node of the study material tree. A node with no children carries the value that selects
 * its PDF list.
 */
data class Data(
    val key: String,
    val meta: Meta,
    val data: List<Data>,
    val value: Value?
)
