/*
 * View helpers: a layout listener that reports soft-keyboard open and close transitions, pixel and
 * dp conversion by screen density, and a click listener that ignores clicks arriving within an
 * interval of the last accepted one.
 */
package app.util3

import android.content.res.Resources
import android.graphics.Rect
import android.os.SystemClock
import android.view.View
import kotlin.math.roundToInt
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

fun View.addKeyboardVisibilityChangeListener(
    keyboardThreshold: Float = 0.15f,
    keyboardOpened: (() -> Unit)? = null,
    keyboardClosed: (() -> Unit)? = null
) {
    // Captured by the listener, so each call keeps its own state and the callbacks fire only when
    // the state flips.
    var isKeyboardOpen = false
    viewTreeObserver.addOnGlobalLayoutListener {
        val rect = Rect()
        getWindowVisibleDisplayFrame(rect)
        val screenHeight = rootView.height
        // With a 2000-pixel root and a visible bottom of 1400, the height is 600, above 0.15 ×
        // 2000 = 300, so the keyboard counts as open.
        val keyboardHeight = screenHeight - rect.bottom
        val keyboardOpenedNow = keyboardHeight > screenHeight * keyboardThreshold
        if (keyboardOpenedNow && !isKeyboardOpen) {
            isKeyboardOpen = true
            keyboardOpened?.invoke()
        } else if (!keyboardOpenedNow && isKeyboardOpen) {
            isKeyboardOpen = false
            keyboardClosed?.invoke()
        }
    }
}

private val density = Resources.getSystem().displayMetrics.density

/**
 * Truncates: 100 at density 2.75 gives 36.
 */
fun Int.dp() = (this / density).toInt()
fun Int.pixels() = (this * density).roundToInt()


/**
 * Implements [View.setOnClickListener] to debounce the listener from being called
 * if it is invoked closer than [interval] apart from the last click.
 */
fun View.setDebouncedOnClickListenerRevamp(interval: Duration = 1.5.seconds, function: (View) -> Unit) {
    // Only accepted clicks update this, so a burst of taps is measured from the first accepted
    // one.
    var lastClickTime = 0L

    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if ((now - lastClickTime) >= interval.inWholeMilliseconds) {
            lastClickTime = now
            function(it)
        }
    }
}
