/*
 * Cycles a button's background through drawable states in a coroutine on the view's scope. It then
 * restores an optional background and calls onFinished, which also happens when the job is
 * cancelled.
 */
package app.util3

import android.widget.Button
import app.view.coroutines.viewScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

fun Button.animateBackgroundStates(
    drawableStates: IntArray,
    duration: Long = 100,
    backgroundResource: Int? = null,
    repeatCount: Int = 1,
    repeatForever: Boolean = false,
    onFinished: () -> Unit
) {
    val job = viewScope.launch(Dispatchers.Main) {
        val iterations = if (repeatForever) Int.MAX_VALUE else repeatCount
        repeat(iterations) {
            for (state in drawableStates) {
                delay(duration)
                setBackgroundResource(state)
            }
        }
        // Example: two states, duration 100 and one repeat change the state at 100 and 200 ms,
        // restore at 300 and call onFinished at 350.
        delay(duration)
        backgroundResource?.let { setBackgroundResource(backgroundResource) }
        delay(duration / 2)
        onFinished()
    }

    job.invokeOnCompletion { cause ->
        if (cause is CancellationException) {
            backgroundResource?.let { setBackgroundResource(backgroundResource) }
            onFinished()
        }
    }
}
