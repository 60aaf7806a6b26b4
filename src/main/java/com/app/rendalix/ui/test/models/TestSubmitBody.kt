/*
 * Holds a mock test id, total time and optional answer list.
 */
package com.app.rendalix.ui.test.models

data class TestSubmitBody(val mocktest: Int,
                          val totalTime: Int,
                          val questions: List<Answer>?)
