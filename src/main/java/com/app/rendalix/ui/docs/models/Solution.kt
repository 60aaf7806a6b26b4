/*
 * Holds one solution category's id, medium, icon, and page and PDF counts.
 */
package com.app.rendalix.ui.docs.models

data class Solution(
    val category: String,
    val icon: String,
    val id: Int,
    val medium: String,
    val pages: Int,
    val pdfs: Int
)
