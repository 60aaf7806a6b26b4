/*
 * One query with its optional text and a non-null list of answers.
 */
package com.app.rendalix.ui.helpcenter.models

data class QueryDetail(
    val id: Int,
    val query: String?,
    val queryanswer: List<Queryanswer>
)
