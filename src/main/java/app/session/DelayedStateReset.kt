/*
 * Waits the configured reset delay in seconds, then relaunches the session actions for the stored
 * mode, channel and name with sessionStarted set to true. It does this only if the session is
 * still starting at that point.
 */
package app.session

import com.zaltedor.data.chat.ChatEvent
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.Mode
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder.SessionState
import com.zaltedor.data.config.model.ConfigData
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay

internal class DelayedStateReset(
    private val config: ConfigData,
    private val manager: CommSessionManager,
    private val mode: Mode,
    private val channel: Channel<ChatEvent>,
    private val sessionName: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        delay(config.resetDelay.toDuration(DurationUnit.SECONDS))
        // The state is read only after the delay, for example 5 s when resetDelay is 5, so a
        // session that has since left the starting state is left alone.
        if (manager.sessionStateHolder.getState() is SessionState.SessionStartingState) {
            manager.launchSessionActionsFor(
                scope,
                mode,
                channel,
                sessionName,
                sessionStarted = true
            )
        }
    }
}
