/*
 * Draws the green status dot, either as a view's oval background or as a text view's left compound
 * drawable. The animate methods build an endlessly reversing colour animator and tie it to window
 * attachment through a listener that starts it on attach and cancels it on detach. A weak per-view
 * map lets a new call stop and drop that view's previous listener. The apply methods set a static
 * filled or outline dot instead.
 */
package profile.status

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import app.util3.getDrawableCompat
import com.gujaratishaadi.android.R

/**
 * Handles online/offline status animations
 */
object OnlineStatusAnimator {

    /**
     * The start colour for both animations and for the static filled and outline dots.
     */
    private val onlineColor = Color.parseColor("#ff0ed279")

    /**
     * The attach listener each view holds now, so that a new animation replaces it. The values are
     * weak: a listener's animator refers to its view, and a strong value would keep the key alive.
     */
    private val strokeListeners = WeakHashMap<View, WeakReference<View.OnAttachStateChangeListener>>()
    /**
     * Kept apart from strokeListeners so a view's text animation never replaces its stroke
     * animation.
     */
    private val textListeners = WeakHashMap<View, WeakReference<View.OnAttachStateChangeListener>>()

    private fun replaceAttachListener(
        listeners: WeakHashMap<View, WeakReference<View.OnAttachStateChangeListener>>,
        view: View,
        listener: View.OnAttachStateChangeListener
    ) {
        // put returns the previous reference. Its listener is detached by hand before removal so
        // its animator is cancelled rather than left running.
        listeners.put(view, WeakReference(listener))?.get()?.let { old ->
            old.onViewDetachedFromWindow(view)
            view.removeOnAttachStateChangeListener(old)
        }
        view.addOnAttachStateChangeListener(listener)
    }

    private fun updateStrokeColor(
        shape: GradientDrawable,
        onlinestatus: View,
        value: ValueAnimator
    ) {
        // ofArgb animators yield Int colours. This fills the oval, while the stroke keeps the
        // colour set when it was created.
        shape.setColor(value.animatedValue as Int)
        onlinestatus.background = shape
    }

    private fun updateTextDrawableColor(
        shape: GradientDrawable,
        onlinestatusText: AppCompatTextView,
        value: ValueAnimator
    ) {
        shape.setColor(value.animatedValue as Int)
        onlinestatusText.setCompoundDrawablesWithIntrinsicBounds(shape, null, null, null)
    }

    /**
     * The returned animator is not started here. The attach listener starts it on the view's next
     * attach and cancels it on detach.
     */
    fun animateStroke(onlinestatus: View, strokeDp: Int): ValueAnimator {
        val shape = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
        }

        val colorFrom = onlineColor
        val colorTo = Color.BLACK

        shape.setStroke(strokeDp, colorFrom)
        onlinestatus.background = shape

        val colorAnimation =
            ValueAnimator.ofArgb(colorFrom, colorTo).apply {
                // Reversing with infinite repeats gives one second from green to black and one
                // second back, a two-second cycle.
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ValueAnimator.INFINITE
                duration = 1000L
                addUpdateListener { value -> updateStrokeColor(shape, onlinestatus, value) }
            }

        replaceAttachListener(strokeListeners, onlinestatus, StrokeAttachListener(colorAnimation))
        return colorAnimation
    }

    fun animateTextIndicator(onlinestatusText: AppCompatTextView): ValueAnimator {
        // mutate gives this drawable its own state, so animating its colour leaves other uses of
        // the same resource unchanged.
        val shape =
            (onlinestatusText.context.getDrawableCompat(R.drawable.circle_green_indicator_switch) as GradientDrawable)
                .mutate() as GradientDrawable
        val colorFrom = onlineColor
        val colorTo = Color.BLACK

        shape.setStroke(2, colorFrom)
        // Shows the resource drawable until the first animation frame swaps in the mutated shape.
        onlinestatusText.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.circle_green_indicator_switch,
            0,
            0,
            0
        )

        val colorAnimation =
            ValueAnimator.ofArgb(colorFrom, colorTo).apply {
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ValueAnimator.INFINITE
                duration = 1000L
                addUpdateListener { value -> updateTextDrawableColor(shape, onlinestatusText, value) }
            }

        replaceAttachListener(textListeners, onlinestatusText, TextAttachListener(colorAnimation))
        return colorAnimation
    }

    /**
     * Offline draws only a green ring of strokeDp width, while online fills the whole oval green.
     */
    fun applyStatusBackground(view: View, offline: Boolean, strokeDp: Int) {
        val shape = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
        }
        if (offline) {
            shape.setStroke(strokeDp, onlineColor)
            view.background = shape
        } else {
            shape.setColor(onlineColor)
            view.background = shape
        }
    }

    fun applyTextIndicator(onlineStatusText: AppCompatTextView, offline: Boolean) {
        if (offline) {
            onlineStatusText.setCompoundDrawablesWithIntrinsicBounds(
                onlineStatusText.context.getDrawableCompat(R.drawable.circle_green_indicator_switch_outline),
                null,
                null,
                null
            )
        } else {
            onlineStatusText.setCompoundDrawablesWithIntrinsicBounds(
                onlineStatusText.context.getDrawableCompat(R.drawable.circle_green_indicator_switch),
                null,
                null,
                null
            )
        }
    }

    /**
     * replaceAttachListener also calls the detach method directly to cancel a replaced animator.
     */
    class StrokeAttachListener(private val animator: ValueAnimator) :
        View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(view: View) {
            animator.start()
        }

        override fun onViewDetachedFromWindow(view: View) {
            animator.cancel()
        }
    }

    class TextAttachListener(private val animator: ValueAnimator) :
        View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(view: View) {
            animator.start()
        }

        override fun onViewDetachedFromWindow(view: View) {
            animator.cancel()
        }
    }
}
