package com.zaltedor.payment.payment_page.expandable

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.animation.doOnEnd

/**
 * The payment page's expandable section under a mode's heading (ModeOfPaymentExpandableKt): its content shows as a
 * fraction of its height, animated over [duration] ms between collapsed (0) and expanded (1), and each step is told to
 * the update listener with its state.
 */
class ExpandableLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    enum class Orientation { HORIZONTAL, VERTICAL }
    enum class State { COLLAPSED, COLLAPSING, EXPANDING, EXPANDED }

    var orientation = Orientation.VERTICAL
    var duration = 300
    private var fraction = 0f
    private var state = State.COLLAPSED
    private var animator: ValueAnimator? = null
    private var listener: ((percentage: Float, state: State) -> Unit)? = null

    fun setOnExpansionUpdateListener(listener: (percentage: Float, state: State) -> Unit) {
        this.listener = listener
    }

    fun isExpanded() = state == State.EXPANDING || state == State.EXPANDED

    fun expand() = setExpanded(true)

    fun collapse() = setExpanded(false)

    fun setExpanded(expand: Boolean, animate: Boolean = true) {
        val target = if (expand) 1f else 0f
        if (!animate) return animator?.cancel().let { setFraction(target) }
        if (expand == isExpanded()) return
        animator?.cancel()
        animator = ValueAnimator.ofFloat(fraction, target).apply {
            duration = this@ExpandableLayout.duration.toLong()
            addUpdateListener { setFraction(it.animatedValue as Float, if (expand) State.EXPANDING else State.COLLAPSING) }
            doOnEnd { setFraction(target) }
            start()
        }
    }

    private fun setFraction(value: Float, moving: State? = null) {
        fraction = value
        state = moving ?: if (value == 0f) State.COLLAPSED else State.EXPANDED
        visibility = if (value == 0f) GONE else VISIBLE
        requestLayout()
        listener?.invoke(value, state)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (orientation == Orientation.VERTICAL) {
            setMeasuredDimension(measuredWidth, Math.round(measuredHeight * fraction))
        } else {
            setMeasuredDimension(Math.round(measuredWidth * fraction), measuredHeight)
        }
    }
}
