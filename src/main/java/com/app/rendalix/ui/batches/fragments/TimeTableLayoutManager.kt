/*
 * A vertical grid layout manager that reports it cannot scroll vertically, so its RecyclerView
 * never scrolls its rows itself.
 */
package com.app.rendalix.ui.batches.fragments

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager

class TimeTableLayoutManager(context: Context?, spanCount: Int) :
    GridLayoutManager(context, spanCount, GridLayoutManager.VERTICAL, false) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
