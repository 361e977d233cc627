/*
 * Emits the clock's current time once a second for event card countdowns, and formats second
 * counts as zero-padded day, hour, minute and second strings. startCountdown cancels any earlier
 * job, launches the ticking as a child and suspends until that job ends. cancel stops it, and
 * observeTicks exposes the stream read-only.
 */
package app.countdown2

import core.ServiceLocator
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class EventCardTimer {

    private val _ticks = MutableSharedFlow<Long>(replay = 1) // latest time emitted
    private val ticks = _ticks

    private fun emptyTime(): FenteRioTimerData {
        return FenteRioTimerData()
    }

    private var job: Job = Job()

    fun formatDuration(totalSeconds: Long): FenteRioTimerData {
        return try {
            val seconds = totalSeconds % 60
            val minutes = totalSeconds % 3600 / 60
            val hours = totalSeconds % 86400 / 3600
            // Days wrap every 30 days. For example, 90061 seconds gives 01 days, 01 hours, 01
            // minutes and 01 seconds.
            val days = totalSeconds % (86400 * 30) / 86400

            FenteRioTimerData(
                days = days.toString().padStart(2, '0'),
                hours = hours.toString().padStart(2, '0'),
                minutes = minutes.toString().padStart(2, '0'),
                seconds = seconds.toString().padStart(2, '0')
            )
        } catch (e: Exception) {
            e.printStackTrace()
            emptyTime()
        }
    }

    fun observeTicks(): SharedFlow<Long> = ticks.asSharedFlow()

    suspend fun startCountdown() = coroutineScope {
        job.cancel()
        job = launch {
            // collectLatest cancels the running loop on each change in subscriber count and
            // restarts it with the new count. A replay of 1 hands a new subscriber the last
            // reading at once.
            try {
                // Ticks once a second while anyone is subscribed
                _ticks.subscriptionCount.collectLatest { count ->
                    while (count > 0 && isActive) {
                        val now = ServiceLocator.instance().clock().currentTime()
                        _ticks.emit(now)
                        delay(1000)
                    }
                }
            } catch (e: Exception) {
                // Errors while ticking are ignored
            }
        }
    }

    fun cancel() {
        job.cancel()
    }
}
