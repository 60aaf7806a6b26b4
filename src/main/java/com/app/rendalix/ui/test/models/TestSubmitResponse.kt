/*
 * Holds an id alongside the mocktest id and totalTime values.
 */
package com.app.rendalix.ui.test.models

data class TestSubmitResponse(val id: Int,
                              val mocktest: Int,
                              val totalTime: Int)
