/*
 * Applies style attributes to a wrapped View. Most setters write straight to the view. Width,
 * height and the margin fields are held in nullable fields until apply writes them into the view's
 * layout params. apply then clears those fields and the ignoring flag, so each batch of setters
 * must end with one apply call.
 */
package app.viewstyle

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.animation.AnimatorInflater
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import app.style.ViewStyle
import app.ui.extensions2.setPaddingBottom
import app.ui.extensions2.setPaddingEnd
import app.ui.extensions2.setPaddingHorizontal
import app.ui.extensions2.setPaddingLeft
import app.ui.extensions2.setPaddingRight
import app.ui.extensions2.setPaddingStart
import app.ui.extensions2.setPaddingTop
import app.ui.extensions2.setPaddingVertical

class ViewStyleBuilder(view: View) : ViewBuilderBase<ViewStyleBuilder, View>(view) {
    /**
     * When true, apply skips the width/height check and the sizing step, but margins are still
     * applied.
     */
    private var ignoring = false
    /**
     * A null value means not set in the current batch. The values are copied unchanged into layout
     * params.
     */
    private var width: Int? = null
    private var height: Int? = null
    /**
     * margin, when set, overrides every single-side and axis margin below.
     */
    private var margin: Int? = null
    private var marginBottom: Int? = null
    private var marginEnd: Int? = null
    private var marginLeft: Int? = null
    private var marginRight: Int? = null
    private var marginStart: Int? = null
    private var marginTop: Int? = null
    private var marginHorizontal: Int? = null
    private var marginVertical: Int? = null

    /**
     * Only has an effect when the params are LinearLayout.LayoutParams. Reassigning the params
     * makes the view request a new layout so the weight takes effect.
     */
    fun setWeight(value: Float) {
        val lp = view.layoutParams
        if (lp != null && lp is LinearLayout.LayoutParams) {
            lp.weight = value
            view.layoutParams = lp
        }
    }

    /**
     * Stored only; the view is untouched until apply.
     */
    fun setWidth(value: Int) {
        width = value
    }

    fun setMinHeight(value: Int) {
        view.minimumHeight = value
    }

    fun setMinWidth(value: Int) {
        view.minimumWidth = value
    }

    fun setPadding2(value: Int) {
        view.setPadding(value, value, value, value)
    }

    fun setPaddingLeft(value: Int) {
        view.setPaddingLeft(value)
    }

    fun setPaddingTop(value: Int) {
        view.setPaddingTop(value)
    }

    fun setPaddingRight(value: Int) {
        view.setPaddingRight(value)
    }

    fun setPaddingBottom(value: Int) {
        view.setPaddingBottom(value)
    }

    fun setPaddingStart(value: Int) {
        view.setPaddingStart(value)
    }

    fun setPaddingEnd(value: Int) {
        view.setPaddingEnd(value)
    }

    fun setPaddingHorizontal(value: Int) {
        view.setPaddingHorizontal(value)
    }

    fun setPaddingVertical(value: Int) {
        view.setPaddingVertical(value)
    }

    /**
     * Zero removes the state list animator. Any other value is loaded as an animator resource id
     * from the view's context.
     */
    fun setStateListAnimatorRes(value: Int) {
        view.stateListAnimator = if (value != 0) {
            AnimatorInflater.loadStateListAnimator(view.context, value)
        } else null
    }

    fun setVisibility2(value: Int) {
        // SparseIntArray.get returns 0 for a missing key, and 0 is View.VISIBLE. For example, 2
        // maps to GONE, while 7 has no entry and gives VISIBLE.
        view.visibility = visibilityMap[value]
    }

    fun apply(style: ViewStyle) {
        // This is computed first because it decides which params class the sizing step creates.
        val anyMarginDefined =
            margin != null ||
            marginBottom != null ||
            marginEnd != null ||
            marginLeft != null ||
            marginRight != null ||
            marginStart != null ||
            marginTop != null ||
            marginHorizontal != null ||
            marginVertical != null
        if (!ignoring) {
            // The check throws IllegalArgumentException when exactly one size is set. For example,
            // width 100 with height null gives true xor false, which throws. Because the reset
            // comes later, the buffered values survive the exception.
            require(!(width != null xor (height != null))) {
                "Width and height must either both be set, or not be set at all. It can't be one and not the other."
            }
            if (width != null && height != null) {
                var lp = view.layoutParams
                when {
                    // When margins are pending, MarginLayoutParams is created here so the margin
                    // step's cast succeeds.
                    lp == null -> {
                        lp = if (anyMarginDefined) {
                            ViewGroup.MarginLayoutParams(width!!, height!!)
                        } else {
                            ViewGroup.LayoutParams(width!!, height!!)
                        }
                    }
                    else -> {
                        // Existing params keep their class and only their size changes.
                        lp.width = width!!
                        lp.height = height!!
                    }
                }
                view.layoutParams = lp
            }
        }
        if (anyMarginDefined) {
            val lp = if (view.layoutParams != null) {
                // Existing params must be MarginLayoutParams, or this cast throws
                // ClassCastException.
                view.layoutParams as ViewGroup.MarginLayoutParams
            } else {
                ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Copying the view's direction lets start and end margins resolve the same way
                    // as on the view.
                    layoutDirection = view.layoutDirection
                }
            }
            when {
                // All four sides take this value and every other margin field is ignored. For
                // example, margin 8 with marginTop 20 gives 8 on every side.
                margin != null -> lp.setMargins(margin!!, margin!!, margin!!, margin!!)
                else -> {
                    // Horizontal and vertical margins take precedence over the single-side ones
                    marginHorizontal?.let {
                        // The let returns Unit, which is non-null, so the elvis fallback runs only
                        // when the axis value is null. For example, marginHorizontal 4 with
                        // marginLeft 10 gives left 4.
                        lp.leftMargin = it
                    } ?: marginLeft?.let {
                        lp.leftMargin = it
                    }
                    marginHorizontal?.let {
                        lp.rightMargin = it
                    } ?: marginRight?.let {
                        lp.rightMargin = it
                    }
                    marginVertical?.let {
                        lp.bottomMargin = it
                    } ?: marginBottom?.let {
                        lp.bottomMargin = it
                    }
                    marginVertical?.let {
                        lp.topMargin = it
                    } ?: marginTop?.let {
                        lp.topMargin = it
                    }
                    // Start and end are set independently; marginHorizontal does not cover them.
                    marginEnd?.let {
                        lp.marginEnd = it
                    }
                    marginStart?.let {
                        lp.marginStart = it
                    }
                }
            }
            view.layoutParams = lp
        }
        // Clearing every buffered value ensures that the next apply sees only the setters called
        // after this one.
        ignoring = false
        width = null
        height = null
        margin = null
        marginBottom = null
        marginEnd = null
        marginLeft = null
        marginRight = null
        marginStart = null
        marginTop = null
        marginHorizontal = null
        marginVertical = null
    }

    fun setAlpha2(value: Float) {
        view.alpha = value
    }

    fun setBackground2(value: Drawable?) {
        view.background = value
    }

    fun setBackgroundTint(value: ColorStateList?) {
        ViewCompat.setBackgroundTintList(view, value)
    }

    fun setBackgroundTintMode(value: Int) {
        // Codes missing from toPorterDuffMode become a null mode.
        ViewCompat.setBackgroundTintMode(view, value.toPorterDuffMode())
    }

    fun setClickable2(value: Boolean) {
        view.isClickable = value
    }

    fun setContentDescription2(value: CharSequence?) {
        view.contentDescription = value
    }

    fun setElevation2(value: Int) {
        view.elevation = value.toFloat()
    }

    fun setFocusable2(value: Boolean) {
        view.isFocusable = value
    }

    fun setForeground2(value: Drawable?) {
        view.foreground = value
    }

    /**
     * This is reset to false by the next apply.
     */
    fun setIgnoring(value: Boolean) {
        ignoring = value
    }

    fun setImportantForAccessibility2(value: Int) {
        view.importantForAccessibility = value
    }

    /**
     * Only Frame and Linear layout params have a gravity to set; other params are reassigned
     * unchanged.
     */
    fun setGravity(value: Int) {
        val lp = view.layoutParams
        if (lp != null) {
            when (lp) {
                is FrameLayout.LayoutParams -> lp.gravity = value
                is LinearLayout.LayoutParams -> lp.gravity = value
            }
            view.layoutParams = lp
        }
    }

    fun setHeight(value: Int) {
        height = value
    }

    fun setMargin(value: Int) {
        margin = value
    }

    fun setMarginBottom(value: Int) {
        marginBottom = value
    }

    fun setMarginEnd(value: Int) {
        marginEnd = value
    }

    fun setMarginHorizontal(value: Int) {
        marginHorizontal = value
    }

    fun setMarginLeft(value: Int) {
        marginLeft = value
    }

    fun setMarginRight(value: Int) {
        marginRight = value
    }

    fun setMarginStart(value: Int) {
        marginStart = value
    }

    fun setMarginTop(value: Int) {
        marginTop = value
    }

    fun setMarginVertical(value: Int) {
        marginVertical = value
    }

    /**
     * Only the six listed codes map to a mode; for example, 14 gives MULTIPLY and 7 gives null.
     */
    private fun Int.toPorterDuffMode(): PorterDuff.Mode? {
        return when (this) {
            3 -> PorterDuff.Mode.SRC_OVER
            5 -> PorterDuff.Mode.SRC_IN
            9 -> PorterDuff.Mode.SRC_ATOP
            14 -> PorterDuff.Mode.MULTIPLY
            15 -> PorterDuff.Mode.SCREEN
            16 -> PorterDuff.Mode.ADD
            else -> null
        }
    }

    companion object {
        /**
         * Kept in the companion, so all builders share one read-only table. Keys 0, 4 and 8 match
         * View's own constant values, and 1 and 2 are accepted as extra inputs.
         */
        private val visibilityMap = SparseIntArray().apply {
            put(0, View.VISIBLE)
            put(4, View.INVISIBLE)
            put(8, View.GONE)
            put(1, View.INVISIBLE)
            put(2, View.GONE)
        }
    }
}
