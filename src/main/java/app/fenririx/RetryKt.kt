/*
 * Runs a suspending block and retries it after growing delays when it throws.
 */
package app.fenririx

import kotlinx.coroutines.delay

/**
 * Retry a block call with exponential backoff
 */
suspend fun <T> retry(times: Int = Int.MAX_VALUE, initialDelay: Long = 2000, maxDelay: Long = 6000, factor: Double = 2.0, block: suspend () -> T) {
    var currentDelay = initialDelay
    // Earlier attempts print and swallow their failures, but the final call lets its exception
    // escape; times of one or less gives a single call.
    repeat(times - 1) {
        try {
            block()
            return
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        delay(currentDelay)
        // With the defaults, the delays are 2000, then 4000, then 6000 from then on.
        currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
    }
    block()
}
