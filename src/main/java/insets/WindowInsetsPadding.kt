package insets

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Clears the horizontal padding and adds the window insets' top and bottom
 * to the view's initial vertical padding.
 */
fun View.applyWindowInsetsPadding() {
    applyInsetsListener(InsetsPaddingListener(this))
}
/**
 * Captures the view's current padding and passes it, with every window insets
 * dispatch, to [applyInsets]. The insets are returned unchanged.
 */
fun View.applyInsetsListener(
    applyInsets: (view: View, windowInsets: WindowInsetsCompat, initialPadding: InitialPadding) -> Unit
) {
    // Captured once, before the listener exists, so each dispatch adds insets to the original
    // padding instead of stacking onto padding set by earlier dispatches.
    val initialPadding = captureInitialPadding(this)
    ViewCompat.setOnApplyWindowInsetsListener(this) { view: View, windowInsets: WindowInsetsCompat ->
        dispatchInsets(applyInsets, initialPadding, view, windowInsets)
    }
    // Must come after the listener is set so that the o0 call happens with the listener already in
    // place.
    applyWhenAttached()
}

private fun dispatchInsets(
    applyInsets: (view: View, windowInsets: WindowInsetsCompat, initialPadding: InitialPadding) -> Unit,
    initialPadding: InitialPadding,
    view: View,
    windowInsets: WindowInsetsCompat
): WindowInsetsCompat {
    applyInsets(view, windowInsets, initialPadding)
    return windowInsets
}

private fun captureInitialPadding(view: View) = InitialPadding(
    view.paddingLeft, view.paddingTop,
    view.paddingRight, view.paddingBottom
)
/**
 * Calls [ViewCompat.requestApplyInsets] on the view right away when it is attached,
 * otherwise once it gets attached to a window.
 */
fun View.applyWhenAttached() {
    if (ViewCompat.isAttachedToWindow(this)) {
        ViewCompat.requestApplyInsets(this)
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {
                // Removes itself so requestApplyInsets runs only on the first attach, not on every reattach.
                view.removeOnAttachStateChangeListener(this)
                ViewCompat.requestApplyInsets(view)
            }

            override fun onViewDetachedFromWindow(v: View) {}
        })
    }
}

private class InsetsPaddingListener(private val target: View) : (View, WindowInsetsCompat, InitialPadding) -> Unit {
    override fun invoke(view: View, windowInsets: WindowInsetsCompat, initialPadding: InitialPadding) {
        // Horizontal padding is always 0. Each vertical side is the initial padding plus one field
        // of the insets for its type. For example, an initial top of 8 and an inset of 24 give 32.
        target.setPadding(
            0,
            initialPadding.top+windowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top,
            0,
            initialPadding.bottom+windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        )
    }
}
