/*
 * Draws one round dot per page of a ViewPager2 and highlights the dot for the current page.
 * setViewPager2 builds the dots and registers a page callback; that callback re-colours every dot
 * through select. DotsIndicator adds nothing to BaseDotsIndicator.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_waiting.view.dot_indicator

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import insets.dpToPx

/** Dots under a ViewPager2, one a page; the current page's dot is the selected colour. */
open class BaseDotsIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * Reads the item count once, so the adapter must be set first; pages added afterwards get no
     * dot.
     */
    fun setViewPager2(pager: ViewPager2) {
        removeAllViews()
        // Each dot is 8 dp square with 4 dp margins on each side, so neighbouring dots sit 8 dp
        // apart.
        val size = context.dpToPx(8f)
        // With no adapter the count is 0, so no dots are drawn.
        repeat(pager.adapter?.itemCount ?: 0) {
            addView(View(context), LayoutParams(size, size).apply { marginStart = size / 2; marginEnd = size / 2 })
        }
        // Colours the dots for the page already shown, before any page change happens.
        select(pager.currentItem)
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = select(position)
        })
    }

    private fun select(position: Int) {
        for (i in 0 until childCount) {
            // A new oval drawable is set on every dot, so exactly one dot, the one at position,
            // gets the selected colour.
            getChildAt(i).background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(if (i == position) 0xFF00BCD5.toInt() else 0xFFC4C4C4.toInt())
            }
            // A position outside the range of dots leaves every dot unselected.
            getChildAt(i).isSelected = i == position
        }
    }
}

/**
 * A concrete type that can be used in layouts; it keeps the base class's behaviour unchanged.
 */
class DotsIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BaseDotsIndicator(context, attrs)
