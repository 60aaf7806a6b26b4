/*
 * Wraps a single Name string; Location keeps a list of these.
 */
package com.app.rendalix.ui.dashboard.models

data class City(
    val Name: String,
)
