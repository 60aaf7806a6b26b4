/*
 * Mutable per-question answer state in which every field is non-null.
 */
package com.app.rendalix.ui.test.models

data class Answer(
        var question : Int,
        var visited : Boolean,
        var attempted : Boolean,
        var choice : String,
        var marked : Boolean,
        var time :Int
)
