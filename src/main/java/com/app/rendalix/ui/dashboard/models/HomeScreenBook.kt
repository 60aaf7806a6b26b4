package com.app.rendalix.ui.dashboard.models

data class HomeScreenBook(
    val subject: String,
    val image: Int,
    val title: String,
    val subtitle: String
)
