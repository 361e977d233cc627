/*
 * Runs a callback after a delay, posted through a Handler on the calling thread's Looper.
 */
package app.contact2

import android.os.Handler

/**
 * Invokes function after specified [timeInMill]
 */
fun runDelayed(timeInMill: Long, func: () -> Unit) {
    Handler().postDelayed({ invokeAction(func) }, timeInMill)
}


private fun invokeAction(func: () -> Unit) { func() }
