/*
 * Runs onSafeClick only when at least interval milliseconds have passed since the last accepted
 * click; with 1000, a click 400 ms later is dropped and does not restart the window.
 */
package app.view.click

import android.os.SystemClock
import android.view.View

class SafeClickListener(
    private val interval: Int = 1000,
    private val onSafeClick: (View) -> Unit
) : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < interval) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        onSafeClick(v)
    }
}
