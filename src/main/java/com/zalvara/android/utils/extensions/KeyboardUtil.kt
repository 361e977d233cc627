/*
 * Pads a content view's bottom by the height the soft keyboard covers, by watching global layout
 * changes on the activity's decor view. On each layout pass it compares the window's bottom edge
 * with the bottom of the visible display frame. A caller-supplied action may handle the change
 * itself. Otherwise the padding is set directly. addLayoutListener and removeLayoutListener
 * register and unregister one shared listener instance.
 */
package com.zalvara.android.utils.extensions

import android.app.Activity
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewTreeObserver

internal class KeyboardUtil<ContentView : View>(
    act: Activity,
    contentView: ContentView,
    additionalPadding: Int,
    action: ((ContentView, keyboardHeight: Int, hasKeyboard: Boolean) -> Boolean)?
) {

    private val decorView: View = act.window.decorView

    /**
     * Kept as a field so that removeLayoutListener unregisters the exact instance that
     * addLayoutListener registered.
     */
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        adjustContentPadding(decorView, action, contentView, additionalPadding)
    }

    fun removeLayoutListener() =
        decorView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)

    fun addLayoutListener() =
        decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

    companion object {
        private fun <ContentView : View> adjustContentPadding(
            decorView: View,
            action: ((ContentView, Int, Boolean) -> Boolean)?,
            contentView: ContentView,
            additionalViewPadding: Int
        ) {
            val r = Rect()
            decorView.getWindowVisibleDisplayFrame(r)
            // From API N on, the bottom is the decor view's screen top plus its height, minus the
            // stable bottom inset; for example 0 + 2000 - 100 = 1900, and a visible frame ending
            // at 1100 gives heightDiff 800. Older versions use the full display height.
            val windowBottom = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val location = IntArray(2)
                decorView.getLocationOnScreen(location)
                location[1] + decorView.height - (decorView.rootWindowInsets?.stableInsetBottom ?: 0)
            } else {
                decorView.context.resources.displayMetrics.heightPixels
            }
            // height hidden below the visible frame, i.e. taken by the keyboard
            val heightDiff = windowBottom - r.bottom

            // Any non-zero difference is treated as a keyboard being shown.
            if (heightDiff != 0) {
                // An action returning true has handled the change; a null action or a false result
                // falls through to the default padding.
                if (
                    action?.invoke(contentView, heightDiff, true) != true
                ) {
                    // Skipping an unchanged value avoids calling setPadding, which would request
                    // another layout pass and fire this listener again.
                    if (contentView.paddingBottom != heightDiff) {
                        // Left, top and right padding are reset to 0 here as well.
                        contentView.setPadding(0, 0, 0, additionalViewPadding + heightDiff)
                    }
                }
            } else {
                if (
                    action?.invoke(contentView, 0, false) != true
                ) {
                    if (contentView.paddingBottom != 0) {
                        contentView.setPadding(0, 0, 0, 0)
                    }
                }
            }
        }
    }
}
