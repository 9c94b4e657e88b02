package com.pelreno.lemuroid.app.mobile.shared

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The same space around every item of a grid: half of [spacing] on each side, so neighbours are
 * [spacing] apart.
 */
class GridSpaceDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val half = spacing / 2
        outRect.set(half, half, half, half)
    }

    companion object {
        /**
         * Gives the list one spacing decoration: one added before (e.g. by an earlier call when the
         * view is set up again) is replaced.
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
