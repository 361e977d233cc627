package com.zalvara.payments.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * The plan cards' row (written from PlanProductsAdapter, its caller): a LinearLayoutManager that shows the card at the
 * centre at full size and the cards beside it smaller, by their distance from the centre.
 */
class ZoomCenterCardLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    private fun zoom() {
        val middle = width / 2f
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val distance = abs(middle - (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f)
            val scale = 1f - 0.15f * minOf(1f, distance / middle.coerceAtLeast(1f))
            child.scaleX = scale
            child.scaleY = scale
        }
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        zoom()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int =
        super.scrollHorizontallyBy(dx, recycler, state).also { zoom() }
}
