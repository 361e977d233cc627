/*
 * Puts a time limit on started work: schedule keeps a runnable per token under a lock and has the
 * scheduler run it after timeoutMs, 90 minutes by default. That runnable calls launcher.stopWork
 * for the token with 3 as its second argument. cancel takes the token's runnable out of the map
 * and unschedules it, so work that ends in time is not stopped.
 */
package talmezo

import androidx.work.RunnableScheduler
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncher
import java.util.concurrent.TimeUnit

class DelayedWorkTracker @JvmOverloads constructor(
    private val runnableScheduler: RunnableScheduler,
    private val launcher: WorkLauncher,
    private val timeoutMs: Long = TimeUnit.MINUTES.toMillis(90)
) {

    private val lock = Any()
    private val runnables = mutableMapOf<StartStopToken, Runnable>()

    fun cancel(token: StartStopToken) {
        // The map is changed only while holding the lock, and the scheduler is called outside it;
        // an unknown token yields null, so nothing is cancelled.
        synchronized(lock) {
            runnables.remove(token)
        }?.also {
            runnableScheduler.cancel(it)
        }
    }

    fun schedule(token: StartStopToken) {
        val runnable = Runnable {
            launcher.stopWork(token, 3)
        }
        synchronized(lock) {
            // Push the runnable for current [token] so it can be scrubbed later.
            runnables.put(token, runnable)
        }
        runnableScheduler.scheduleWithDelay(timeoutMs, runnable)
    }
}
