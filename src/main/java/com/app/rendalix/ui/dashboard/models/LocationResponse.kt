package com.app.rendalix.ui.dashboard.models

data class LocationResponse(
    val response: Location
)
