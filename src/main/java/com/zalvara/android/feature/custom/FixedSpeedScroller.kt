/*
 * Forces one duration on every scroll: both startScroll overloads hand Scroller scrollDuration
 * instead of any requested duration.
 */
package com.zalvara.android.feature.custom

import android.content.Context
import android.view.animation.Interpolator
import android.widget.Scroller

/**
 * Scroller whose scrolls always take the set duration, whatever duration the pager asks for.
 */
class FixedSpeedScroller(context: Context, interpolator: Interpolator) : Scroller(context, interpolator) {

    /**
     * In milliseconds; 250 until setScrollDuration changes it, which affects only scrolls started
     * afterwards.
     */
    private var scrollDuration = 250

    fun setScrollDuration(duration: Int) {
        scrollDuration = duration
    }

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
        super.startScroll(startX, startY, dx, dy, scrollDuration)
    }

    /**
     * The duration argument is dropped, so the pager's own timing never applies.
     */
    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        super.startScroll(startX, startY, dx, dy, scrollDuration)
    }
}
