package app.di.factory

import kotlinx.coroutines.delay

/**
 * Timer to delay an operation
 *
 * @param delayMillis time to wait before [onTimeout] is called
 */
abstract class UndoTimer(private val delayMillis: Long) {
    private var running = false
    private var cancelled = false

    private suspend fun runTimer() {
        running = true
        delay(delayMillis)
        running = false
        // cancel() cannot cut the delay short; a cancelled run still waits, then skips onTimeout
        // once and clears the flag.
        if (cancelled) cancelled = false
        else onTimeout()
    }

    abstract suspend fun onTimeout()

    fun cancel() {
        running = false
        cancelled = true
    }

    fun isRunning() = running

    suspend fun start() {
        runTimer()
    }
}
