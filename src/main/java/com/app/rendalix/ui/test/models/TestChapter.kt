/*
 * Immutable value holding a chapter's id, name, number and count.
 */
package com.app.rendalix.ui.test.models

data class TestChapter(val chapterId: String,
                       val chapterName: String,
                       val chapterNumber: Int,
                       val count: Int)
