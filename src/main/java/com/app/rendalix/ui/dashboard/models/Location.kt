package com.app.rendalix.ui.dashboard.models

data class Location(
    val numFound: Int,
    val start: Int,
    val docs: List<City>
)
