package app.payment.keyboard

import android.app.Activity
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewTreeObserver

/**
 * Listens for changes in the keyboard state and adjusts the padding of a content view accordingly.
 *
 * @param act The Activity containing the window to monitor.
 * @param contentView The view to adjust padding for when the keyboard appears or disappears.
 * @param additionalPadding Additional padding to apply beyond the keyboard height.
 * @param action Optional callback to customize padding behavior; returning true skips the default padding.
 */
internal class KeyboardPaddingListener<ContentView : View>(
    act: Activity,
    contentView: ContentView,
    additionalPadding: Int,
    action: ((ContentView, Int, Boolean) -> Boolean)?,
) {
    /**
     * The decor view is read once, so register and unregister use the same observer owner.
     */
    private val decorView: View = act.window.decorView
    /**
     * Kept in a field so unregister removes the same instance that register added. A new lambda
     * would not match.
     */
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { updatePadding(this, action, contentView, additionalPadding) }

    fun register() {
        decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    fun unregister() {
        decorView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    companion object {
        private fun <V : View> updatePadding(listener: KeyboardPaddingListener<*>, action: ((V, Int, Boolean) -> Boolean)?, contentView: V, additionalPadding: Int) {
            val r = Rect()
            listener.decorView.getWindowVisibleDisplayFrame(r)
            val screenHeight = listener.decorView.context.resources.displayMetrics.heightPixels
            val windowBottom = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val location = IntArray(2)
                listener.decorView.getLocationOnScreen(location)
                location[1] + listener.decorView.height - (listener.decorView.rootWindowInsets?.stableInsetBottom ?: 0)
            } else {
                screenHeight
            }
            // Example: a window bottom of 2400 px and a visible frame bottom of 1500 px give a
            // keyboard height of 900 px.
            val keyboardHeight = windowBottom - r.bottom

            // Any nonzero difference is treated as an open keyboard.
            if (keyboardHeight != 0) {
                // Keyboard is opened
                if (action != null && action(contentView, keyboardHeight, true)) {
                    // The skip applies to this layout pass only. The action is asked again on the
                    // next pass.
                    return
                }
                if (contentView.paddingBottom != keyboardHeight) {
                    // Left, top and right padding are overwritten with 0, not kept.
                    contentView.setPadding(0, 0, 0, keyboardHeight + additionalPadding)
                }
            } else {
                // Keyboard is closed.
                if (action != null && action(contentView, 0, false)) {
                    return
                }
                if (contentView.paddingBottom != 0) {
                    // Clears all four sides, including any padding the view had before.
                    contentView.setPadding(0, 0, 0, 0)
                }
            }
        }
    }
}
