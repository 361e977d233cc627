/*
 * Implemented by CountDownTimerScheduler, where each schedule call replaces any pending timeout.
 */
package app.actions

interface TimerScheduler {
    fun schedule(callback: TimeoutCallback, delayMillis: Long)
    fun cancel()
}
