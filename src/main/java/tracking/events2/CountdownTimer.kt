package tracking.events2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A coroutine-based countdown timer that calls [onTick] at fixed intervals and [onFinish] when done.
 *
 * @param durationMillis Total time to count down
 * @param intervalMillis Interval for each tick
 * @param coroutineScope CoroutineScope to run the timer in
 * @param onTick Invoked on each interval with remaining time (ms)
 * @param onFinish Invoked when timer completes
 */
class CountdownTimer(
    private val durationMillis: Long,
    private val intervalMillis: Long,
    private val coroutineScope: CoroutineScope,
    private val onTick: (Long) -> Unit,
    private val onFinish: () -> Unit,
) {
    private var job: Job? = null
    /**
     * Persists across start calls; after cancel, start resumes from the last ticked value.
     */
    private var remainingMillis: Long = durationMillis

    /** Start the countdown timer. */
    fun start() {
        job = coroutineScope.launch {
            // With duration 1000 and interval 300, ticks arrive at 1000, 700, 400 and 100, then
            // onFinish after 1200 ms.
            while (remainingMillis > 0) {
                onTick(remainingMillis)
                delay(intervalMillis)
                remainingMillis -= intervalMillis
            }
            onFinish()
        }
    }

    /** Cancel the countdown timer. */
    fun cancel() {
        // Cancelling the job means onFinish is not called.
        job?.cancel()
    }
}
