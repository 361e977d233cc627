package com.zalvara.payments.screens.pp1.ui.adapter.delegates.product_details.products_indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The plans page's plan bubbles (written from PlanProductsAdapter, its caller): one dot a plan card, the card in view
 * filled in the theme colour with its short label, the others white; a tap on a dot hands its position on.
 */
class DotsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private var labels: List<String> = emptyList()
    private var selected = 0
    private var themeColor = Color.DKGRAY
    private var onDotClick: ((Int) -> Unit)? = null
    // With the assisted plan switch the dots sit under the tab strip and are drawn smaller.
    private var assistedPlanSwitchExpApplied = false

    fun setAssistedPlanSwitchExpApplied(applied: Boolean) {
        assistedPlanSwitchExpApplied = applied
        invalidate()
    }

    fun setDots(labels: List<String>, selected: Int, themeColor: Int) {
        this.labels = labels
        this.selected = selected
        this.themeColor = themeColor
        invalidate()
    }

    fun setOnDotClickListener(listener: (Int) -> Unit) {
        onDotClick = listener
    }

    /** The dot of the card that a scroll of [recyclerView] settles on is the filled one. */
    fun attachToRecyclerView(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                val manager = rv.layoutManager as? LinearLayoutManager ?: return
                val position = manager.findFirstCompletelyVisibleItemPosition()
                if (newState == RecyclerView.SCROLL_STATE_IDLE && position >= 0) setDots(labels, position, themeColor)
            }
        })
    }

    private fun slot(): Float = if (labels.isEmpty()) 0f else width.toFloat() / labels.size

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = minOf(slot(), height.toFloat()) / (if (assistedPlanSwitchExpApplied) 3f else 2.5f)
        paint.textSize = radius
        labels.forEachIndexed { i, label ->
            val x = slot() * i + slot() / 2
            paint.color = if (i == selected) themeColor else Color.WHITE
            canvas.drawCircle(x, height / 2f, radius, paint)
            paint.color = if (i == selected) Color.WHITE else themeColor
            canvas.drawText(label, x, height / 2f + radius / 3, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && labels.isNotEmpty()) {
            onDotClick?.invoke((event.x / slot()).toInt().coerceIn(0, labels.size - 1))
            performClick()
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
