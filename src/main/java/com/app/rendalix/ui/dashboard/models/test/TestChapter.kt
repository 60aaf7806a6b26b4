package com.app.rendalix.ui.dashboard.models.test

/**
 * A chapter's mock tests, cached in the home_mock_tests table.
 */
data class TestChapter(
    val id: Int = 0,
    val chapterName: String?,
    val data: List<Test>
)
