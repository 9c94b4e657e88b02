package com.pelreno.lemuroid.app.mobile.shared

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even spacing around the items of a grid.
 */
class GridSpaceDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val half = spacing / 2
        outRect.set(half, half, half, half)
    }

    companion object {
        /**
         * Sets this spacing as the list's only spacing decoration: one set earlier is replaced.
         */
        fun setSingleGridSpaceDecoration(recyclerView: RecyclerView, spacing: Int) {
            (0 until recyclerView.itemDecorationCount)
                .map { recyclerView.getItemDecorationAt(it) }
                .filterIsInstance<GridSpaceDecoration>()
                .forEach { recyclerView.removeItemDecoration(it) }
            recyclerView.addItemDecoration(GridSpaceDecoration(spacing))
        }
    }
}
