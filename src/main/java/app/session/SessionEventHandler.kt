/*
 * Starts a call session for a session id event once a supplier of call UI params is available. The
 * captured scope, mode, channel and config go to the manager together with the id and that
 * supplier.
 */
package app.session

import app.calls.CallUIParams
import com.zaltedor.data.chat.ChatEvent
import com.zaltedor.data.chat.SessionAction.SessionRequestAction
import com.zaltedor.data.chat.SessionEvent
import com.zaltedor.data.config.model.ConfigData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

internal class SessionEventHandler(
    private val event: SessionEvent,
    private val commSessionManager: CommSessionManager,
    private val scope: CoroutineScope,
    private val mode: SessionRequestAction.Mode,
    private val channel: Channel<ChatEvent>,
    private val config: ConfigData
) {

    fun onFetched(paramsProvider: () -> CallUIParams) {
        // The cast is unchecked: any SessionEvent other than SessionIdEvent throws
        // ClassCastException here, before startSessionCallFor runs.
        val sessionId = (event as SessionEvent.SessionIdEvent).sessionId

        // paramsProvider is passed on without being invoked here, so building the UI params is
        // left to the manager.
        commSessionManager.startSessionCallFor(
            handlerEventScope = scope,
            mode = mode,
            eventChannel = channel,
            configData = config,
            callSessionId = sessionId,
            callUIParamsProvider = paramsProvider
        )
    }
}
