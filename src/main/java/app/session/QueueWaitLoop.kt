/*
 * Tracks a queued user by publishing an in-queue session state, starting a wait-time countdown and
 * then polling the queue-check API at the configured interval. Each poll can return a terminal
 * tag, stop the loop when the wait reaches zero, restart the countdown with a new wait, or count
 * as an unchanged poll. The countdown job is replaced on each change and cancelled before any tag
 * is returned. The tag tells the caller which session action comes next.
 */
package app.session

import app.waittime.TotalWaitTime
import com.zaltedor.data.chat.ChatEvent
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.ActionTag
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.Mode
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder.SessionState
import com.zaltedor.data.config.model.ConfigData
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class QueueWaitLoop(
    private val manager: CommSessionManager,
    private val initialWait: Duration,
    private val mode: Mode,
    private val isNew: Boolean,
    private val config: ConfigData,
    private val channel: Channel<ChatEvent>
) {
    suspend operator fun invoke(scope: CoroutineScope): ActionTag? {
        // A zero initial wait skips the queue entirely: no state change, no polling, just the
        // mode's default tag.
        if (initialWait == 0.seconds) return ActionTag.defaultFor(mode)

        val initial = manager.initParams
        // Observers get the queue flow and a deferred action channel through this state before the
        // first poll runs.
        manager.sessionStateHolder.stateFlow.value =
            SessionState.SessionInQueueState(
                userId = initial.userId,
                teldetraId = initial.teldetraId,
                clientId = initial.clientId,
                isNew = isNew,
                mode = mode,
                waitTimeFlow = manager.queueFlow,
                sessionActionChannel = DeferredSessionAction(manager, scope, mode, channel)
            )

        var countdown: Job =
            manager.scheduleWaitTimeCountdown(scope, initialWait, moveToTop = true, mode)

        var last = initialWait
        // polls left while the reported wait stays equal to the initial one
        var misses = 10

        // Example: with initialWait 120 s and every poll reporting 120 s, misses falls from 10 to
        // 0 and the loop ends after ten polls.
        while (last > 0.seconds && misses > 0 && scope.isActive) {
            delay(config.pollInterval.toDuration(DurationUnit.SECONDS))
            val response = manager.sessionQueueCheckApi.fetchWaitTime(
                manager.initParams.userId, manager.initParams.queueToken
            )
            manager.logger.info("CommSessionManager", response.toString())
            // A response without data skips to the next poll and does not reduce misses.
            val t = (response.data ?: continue).data as TotalWaitTime
            val newWait = t.waitTimeInQueue.toDuration(DurationUnit.SECONDS)
            when {
                // Queue exit and teldetra offline are checked before the wait value, so they win
                // even when the wait is zero.
                t.isUserNotInQueue -> {
                    countdown.cancel(); return ActionTag.QUEUE_TERMINATED
                }

                t.isTeldetraOffline -> {
                    countdown.cancel(); return ActionTag.queueFailedFor(mode)
                }

                newWait == 0.seconds -> {
                    countdown.cancel(); break
                }

                newWait != initialWait -> {
                    val current =
                        manager.queueFlow.value
                            .firstOrNull()?.waitTime
                    manager.logger.info(
                        "SessionQueueLog", "Current waittime: $current"
                    )
                    manager.logger.info(
                        "SessionQueueLog", "updated waittime: $newWait"
                    )
                    // Example: the countdown shows 90 s and the server reports 70 s, a gap of 20
                    // s, so the new countdown moves to the top. A gap of 10 s or less, or no
                    // current entry, keeps its place.
                    val moveToTop = current != null && (current - newWait) > 10.seconds
                    countdown.cancel()
                    countdown = manager.scheduleWaitTimeCountdown(scope, newWait, moveToTop, mode)
                    last = newWait
                }

                else -> misses--
            }
        }
        // Waits until the countdown has stopped before the tag is looked up.
        countdown.cancelAndJoin()
        // Reached after a zero wait, after the misses run out or on cancellation. Returns the tag
        // whose tagKey matches initParams.tag, or null if none does.
        return ActionTag.entries.find { manager.initParams.tag == it.tagKey }
    }
}
