/*
 * Builds a tooltip and shows it in a full-screen translucent dialog. The setters only record
 * options, and show reads them all at once to lay out an overlay root, an optional bitmap copy of
 * a view to highlight, and the inflated content placed against the anchor. setContent must be
 * called before setTextColor and show, since both touch lateinit views that only setContent fills.
 */
package tooltip

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.drawToBitmap

/**
 * The verification tooltip the My Zalvara feed shows at its shield icon: a layout listing the member's verified proofs,
 * in a full-screen dialog over an overlay colour, below (gravity 1) or above the anchor. A tap on it closes it; a tap
 * outside or back does so only when dismissible.
 */
class TooltipBuilder(private val context: Context) {
    private lateinit var content: View
    private lateinit var text: TextView
    /**
     * 1 places the content below the anchor; any other value places it above.
     */
    private var gravity = 1
    private var anchor: View? = null
    private var fill = 0
    private var dim = 0
    private var highlight: View? = null
    private var dismissible = true
    private var scale: Pair<Long, Float>? = null
    private var fade: Triple<Long, Float, Float>? = null

    /**
     * The lines become one TextView added to the inflated layout, so that layout's root must be a
     * ViewGroup.
     */
    fun setContent(layout: Int, lines: List<String>) = apply {
        content = LayoutInflater.from(context).inflate(layout, null)
        text = TextView(context).apply { text = lines.joinToString("\n") }
        (content as ViewGroup).addView(text)
    }

    fun setTextColor(color: Int) = apply { text.setTextColor(color) }

    fun setGravity(gravity: Int) = apply { this.gravity = gravity }
    fun setAnchor(anchor: View) = apply { this.anchor = anchor }
    fun setBackgroundColor(color: Int) = apply { fill = color }
    fun setOverlayColor(color: Int) = apply { dim = color }
    /**
     * Passing false clears a view set before, since takeIf gives null.
     */
    fun setHighlightView(highlight: Boolean, view: View) = apply { this.highlight = view.takeIf { highlight } }
    fun setDismissible(dismissible: Boolean) = apply { this.dismissible = dismissible }
    fun setScaleAnimation(duration: Long, to: Float) = apply { scale = duration to to }
    fun setFadeAnimation(duration: Long, from: Float, to: Float) = apply { fade = Triple(duration, from, to) }

    fun show() {
        // Without an anchor, nothing is shown and no dialog is made.
        val a = anchor ?: return
        val at = IntArray(2).also(a::getLocationOnScreen)
        val root = FrameLayout(context).apply { setBackgroundColor(dim) }
        highlight?.let { v ->
            val xy = IntArray(2).also(v::getLocationOnScreen)
            root.addView(ImageView(context).apply { setImageBitmap(v.drawToBitmap()) },
                FrameLayout.LayoutParams(v.width, v.height).apply { leftMargin = xy[0]; topMargin = xy[1] })
        }
        content.setBackgroundColor(fill)
        // Both specs 0 mean unspecified, so measuredHeight is the content's unconstrained height,
        // which is needed to place it above the anchor.
        content.measure(0, 0)
        root.addView(content, FrameLayout.LayoutParams(-2, -2).apply {
            leftMargin = at[0]
            // For an anchor at y 400 that is 50 tall, gravity 1 gives top 450; otherwise a content
            // 120 tall gets top 280.
            topMargin = if (gravity == 1) at[1] + a.height else at[1] - content.measuredHeight
        })
        val dialog = Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        dialog.setContentView(root)
        dialog.setCancelable(dismissible)
        // A tap on the content goes to its own listener below, so only taps on the overlay outside
        // it reach this check.
        root.setOnClickListener { if (dismissible) dialog.dismiss() }
        content.setOnClickListener { dialog.dismiss() }
        scale?.let { (d, s) ->
            ObjectAnimator.ofPropertyValuesHolder(content, PropertyValuesHolder.ofFloat(View.SCALE_X, 0f, s),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 0f, s)).setDuration(d).start()
        }
        fade?.let { (d, from, to) -> ObjectAnimator.ofFloat(content, View.ALPHA, from, to).setDuration(d).start() }
        dialog.show()
    }
}
