package com.zalvara.android.feature.custom

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A linear layout manager that lays out [extraLayoutSpace] pixels beyond each edge of the
 * visible area, so that items about to scroll in are already bound.
 */
open class PreCachingLayoutManager(
    context: Context?,
    orientation: Int,
    private val extraLayoutSpace: Int
) : LinearLayoutManager(context, orientation, false) {

    constructor(context: Context?, extraLayoutSpace: Int) : this(context, VERTICAL, extraLayoutSpace)

    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        extraLayoutSpace[0] = this.extraLayoutSpace
        extraLayoutSpace[1] = this.extraLayoutSpace
    }
}
