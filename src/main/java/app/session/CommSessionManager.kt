/*
 * Turns incoming flows (timeout ticks, network connection changes and screen foreground state)
 * into session reactions such as call rejection, chat channel updates and read receipts. Each
 * launch method starts a collector in the caller's scope, so the collector lives as long as that
 * scope. The network and timeout paths share state through sessionStateHolder, while start and
 * retry requests converge on sessionRequestEmitter. That method may reject the call through
 * cometChatManager before it sends the update on the channel.
 */
package app.session

import app.logging.AppLogger
import com.zaltedor.data.chat.ChatEvent
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.ActionTag
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.Mode
import com.zaltedor.data.chat.SessionEvent
import com.zaltedor.data.chat.SessionEvent.EventTags
import com.zaltedor.data.communication_session.CometChatManager
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder.SessionState.RequestToConnectState
import com.zaltedor.data.config.model.ConfigData
import com.zaltedor.realtime_services.session.SessionScreenForegroundWatcher.SessionScreenForegroundState
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class CommSessionManager(
    private val sessionStateHolder: CommunicationSessionStateHolder,
    private val logger: AppLogger,
    private val cometChatManager: CometChatManager
) {

    /**
     * Reads sessionStateHolder.state at each emission rather than once at launch, so a timeout
     * only acts if the session is still requesting to connect at that moment. It then issues a
     * start request carrying that state's callSessionId.
     */
    fun launchSessionTimeoutCollectorFor(
        scope: CoroutineScope,
        timeoutFlow: Flow<Unit>,
        config: ConfigData,
        mode: Mode,
        channel: Channel<ChatEvent>
    ) {
        timeoutFlow.onEach {
            val state = sessionStateHolder.state
            if (state is RequestToConnectState) {
                logger.log("CommSessionManager", "ending session timed out${config.timeoutSeconds.seconds}")
                launchTimeoutHandlerFor(scope, mode, channel, state.callSessionId, true)
            }
        }.launchIn(scope)
    }

    /**
     * Launching a separate coroutine keeps the timeout collector free to receive the next tick
     * while the request suspends on call rejection or a full channel.
     */
    private fun launchTimeoutHandlerFor(
        scope: CoroutineScope,
        mode: Mode,
        channel: Channel<ChatEvent>,
        callSessionId: String?,
        isStart: Boolean
    ) {
        scope.launch {
            sessionRequestEmitter(isStart, mode, callSessionId, channel)
        }
    }

    /**
     * The delivery call runs in its own coroutine, so the screen collector never waits for it.
     */
    private fun notifyMessageDeliveryFor(
        scope: CoroutineScope,
        msgState: SessionEvent.MessageState,
    ) {
        scope.launch {
            cometChatManager.messageDelivered(msgState)
        }
    }

    fun launchNetworkConnectionCollectorFor(
        scope: CoroutineScope,
        networkFlow: Flow<SessionEvent.NetworkConnectionState>,

        ) {
        // The collector suspends on each emission until networkStateCollector finishes emitting
        // into the state holder.
        networkFlow.onEach(::networkStateCollector).launchIn(scope)
    }

    private suspend fun networkStateCollector(state: SessionEvent.NetworkConnectionState) {
        val sessionState = sessionStateHolder.networkConnectionState.replayCache
        if (sessionState.isNotEmpty()) {
            when (state) {
                SessionEvent.NetworkConnectionState.CONNECTED -> Unit
                SessionEvent.NetworkConnectionState.DISCONNECTED -> Unit
                SessionEvent.NetworkConnectionState.UNKNOWN -> Unit
                SessionEvent.NetworkConnectionState.CONNECTING -> Unit
            }
        }
        // Every incoming state is forwarded to the holder, whether or not the replay cache was
        // empty.
        sessionStateHolder.networkConnectionState.emit(state)
    }

    fun launchScreenObserverFor(
        scope: CoroutineScope,
        screenStateFlow: StateFlow<SessionScreenForegroundState>
    ) {
        // A StateFlow hands the collector its current value first, so a screen that is already in
        // the foreground at launch is reported as read straight away.
        screenStateFlow.onEach { screenForegroundCollector(scope, it) }.launchIn(scope)
    }

    private fun screenForegroundCollector(
        scope: CoroutineScope,
        state: SessionScreenForegroundState
    ) {
        // Only the foreground state produces a READ receipt; any other state is ignored.
        if (state == SessionScreenForegroundState.IS_FOREGROUND) {
            notifyMessageDeliveryFor(
                scope,
                SessionEvent.MessageState.READ
            )
        }
    }

    /**
     * isStart picks the start tag over the retry tag. With callSessionId "abc" and isStart true,
     * it rejects ("abc", mode) and then sends SenderSessionUpdate(mode, startTagFor(mode)). With a
     * null id it sends only the update. Sending suspends while the channel buffer is full.
     */
    suspend fun sessionRequestEmitter(
        isStart: Boolean,
        mode: Mode, callSessionId: String?, channel: Channel<ChatEvent>
    ) {
        val tagToEmit = when (isStart) {
            true -> ActionTag.startTagFor(mode)
            false -> ActionTag.retryTagFor(mode)
        }
        if (callSessionId == null) {
            channel.send(ChatEvent.SenderSessionUpdate(mode, tagToEmit))
            return
        }
        // Rejection finishes before the update is sent, so receivers of the channel see the update
        // only after the call is rejected.
        cometChatManager.rejectCall(mode, callSessionId)
        channel.send(ChatEvent.SenderSessionUpdate(mode, tagToEmit))
    }

    /**
     * Returns the event's tag only for a SenderSessionUpdate whose tag equals
     * ActionTag.fromMode(mode); every other event gives null.
     */
    private suspend fun actionTagMatcher(
        mode: Mode,
        regionExtractor: Deferred<ActionTag>,
        event: ChatEvent
    ): ActionTag? =
        when (event) {
            is ChatEvent.SenderSessionUpdate -> {
                when (event.actionTag) {
                    ActionTag.fromMode(mode) -> {
                        // cancelAndJoin suspends until the extractor has fully stopped, so it
                        // cannot finish after the tag is returned.
                        regionExtractor.cancelAndJoin()
                        event.actionTag
                    }

                    else -> null
                }
            }

            else -> null
        }

    /**
     * A failed Result, a non-tagged event or a tag for another mode yields null. A match cancels
     * the extractor and yields SERVER_INITIATED_SESSION.
     */
    private suspend fun serverInitiatedTagMatcher(
        mode: Mode,
        regionExtractor: Deferred<ActionTag>,
        event: Result<SessionEvent>
    ): ActionTag? {
        return when (val castEvent = event.getOrNull()) {
            null -> null
            else -> {
                when (castEvent) {
                    is SessionEvent.TaggedEvent -> {
                        when (castEvent.tag) {
                            EventTags.forMode(mode) -> {
                                regionExtractor.cancelAndJoin()
                                ActionTag.SERVER_INITIATED_SESSION
                            }

                            else -> null
                        }
                    }

                    else -> null
                }
            }
        }

    }

    private fun actionTagPassthrough(actionTag: ActionTag) = actionTag

    /**
     * Forwards its arguments unchanged to launchSessionActionsFor.
     */
    fun deferredSessionAction(
        scope: CoroutineScope, mode: Mode, channel: Channel<ChatEvent>
    ) {
        launchSessionActionsFor(scope, mode, channel)
    }


}
