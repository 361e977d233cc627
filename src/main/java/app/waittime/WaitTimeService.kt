package app.waittime

import app.network.Resource2
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.ActionTag
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.Mode
import com.zaltedor.data.config.model.ConfigData
import com.zalvara.kmm.core.data.network.model.DataWrapper
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

/**
 * Wait time for one conversation with one teldetra, wrapped in Resource2 with its status.
 */
interface WaitTimeService {
    suspend fun getTotalWaitTime(
        teldetraId: String,
        conversationId: String
    ): Resource2<DataWrapper<TotalWaitTime>>

    /**
     * The session engine's queue wait: asks the wait time every pollingDuration seconds (at least
     * one) until the member leaves the queue (QUEUE_TERMINATED), the teldetra goes offline, or the
     * wait is over (the mode's accepted tag). A poll without data is asked again.
     */
    suspend fun awaitActionTag(
        teldetraId: String,
        conversationId: String,
        mode: Mode,
        configData: ConfigData
    ): ActionTag {
        while (true) {
            val waitTime = getTotalWaitTime(teldetraId, conversationId).data?.data
            when {
                waitTime == null -> Unit
                waitTime.userNotInQueue -> return ActionTag.QUEUE_TERMINATED
                waitTime.isTeldetraOffline -> return ActionTag.teldetraOffline(mode)
                waitTime.waitTimeInQueue <= 0L -> return ActionTag.accepted(mode)
            }
            delay(maxOf(configData.pollingDuration, 1L).seconds)
        }
    }

    /** The running session's heartbeat: the member asks the session's wait time, so the queue knows they are there. */
    suspend fun sendHeartbeat(teldetraId: String, conversationId: String) {
        getTotalWaitTime(teldetraId, conversationId)
    }
}
