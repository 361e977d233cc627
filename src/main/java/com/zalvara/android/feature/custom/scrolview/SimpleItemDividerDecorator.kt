package com.zalvara.android.feature.custom.scrolview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves a gap of [space] pixels after every item but the last: to its right in a horizontal
 * list, below it in a vertical one.
 */
class SimpleItemDividerDecorator(
    private val space: Int,
    private val horizontal: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || position == state.itemCount - 1) return
        if (horizontal) outRect.right = space else outRect.bottom = space
    }
}
