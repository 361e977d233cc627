/*
 * Starts the queue wait loop as a background async job. Meanwhile it selects over chat channel
 * events, events from the chat manager's event flow and the loop's own result. The select repeats
 * until one of these clauses yields a non-null tag, which is returned.
 */
package app.session

import com.zaltedor.data.chat.ChatEvent
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.ActionTag
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.Mode
import com.zaltedor.data.config.model.ConfigData
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.selects.select

internal class RequestSessionLambda(
    private val waitTime: Duration,
    private val mode: Mode,
    private val manager: CommSessionManager,
    private val isNew: Boolean,
    private val config: ConfigData,
    private val channel: Channel<ChatEvent>
) {
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend operator fun invoke(scope: CoroutineScope): ActionTag? {
        val loop = scope.async {
            QueueWaitLoop(manager, waitTime, mode, isNew, config, channel)(this)
        }
        var action: ActionTag? = null
        while (action == null) {
            action = select {
                channel.onReceive(ActionTagMatcher(mode, loop))
                manager.cometChatManager.getEventFlow()
                    .onReceive(ServerInitiatedTagMatcher(mode, loop))
                // Once the loop has finished with null, its await clause is left out. Otherwise it
                // would complete at once with null on every pass, and only the other two sources
                // could end the wait.
                if (!loop.isCompleted || loop.getCompleted() != null) {
                    loop.onAwait(ActionTagPassthrough())
                }
            }
        }
        return action
    }
}
