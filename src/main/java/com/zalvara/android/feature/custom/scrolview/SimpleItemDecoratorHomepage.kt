package com.zalvara.android.feature.custom.scrolview

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import insets.dpToPx

/** Spaces the revamped complete-your-profile card's rows: a gap below each row but the last. */
class SimpleItemDecoratorHomepage(context: Context) : RecyclerView.ItemDecoration() {
    private val gap = context.dpToPx(8f)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) < (parent.adapter?.itemCount ?: 0) - 1) outRect.bottom = gap
    }
}
