package com.zaltedor.realtime_services.session

import android.app.Notification
import android.content.Context
import android.app.PendingIntent
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.call.session.AudioRouteManager
import app.call.session.ProximitySensorListener
import app.config.wallet.ConfigRepository
import app.dispatch.AppCoroutineDispatchers
import app.logging.AppLogger
import app.navigation2.PaymentFlowNavigator
import app.session.CommSessionManager
import app.session.SessionEventHandler
import app.wallet3.ListingRepository
import com.zaltedor.data.chat.ChatCache
import com.zaltedor.data.chat.ChatEvent
import com.zaltedor.data.chat.SessionEvent
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.ActionTag
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.Mode
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder.SessionState
import com.zaltedor.data.communication_session.DefaultCommunicationSessionStateHolder
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder.SessionState.SessionInQueueState
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder.SessionState.SessionStarted
import com.zaltedor.routes.realtime_communication.SessionParams
import communication.session.SessionEventSource
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.plus
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.Channel.Factory.UNLIMITED
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import launch.ActivityLauncher
import tracker.dispatch.TrackerNotifier

/**
 * What the Android [SessionService] runs: one session engine at a time, started with the session's
 * parameters. The engine ticks the queue wait and the session's clock; this hands them to the
 * session state holder as the in-queue and started states that the session screens read, ends
 * the engine once the session has ended, and builds the service's notification.
 */
class SessionServiceImpl(
    private val applicationScope: CoroutineScope,
    private val dispatchers: AppCoroutineDispatchers,
    private val notificationManager: NotificationManagerCompat,
    private val logger: AppLogger,
    private val chatCache: ChatCache,
    private val sessionEventSource: SessionEventSource,
    private val appForegroundWatcher: AppForegroundWatcher,
    private val sessionScreenForegroundWatcher: SessionScreenForegroundWatcher,
    private val audioRouteManager: AudioRouteManager,
    private val walletRepository: ListingRepository,
    private val configRepository: ConfigRepository,
    private val trackerManager: TrackerNotifier,
    private val paymentFlowNavigator: PaymentFlowNavigator,
    private val activityLauncher: ActivityLauncher,
    private val proximitySensorListenerFactory: (SessionParams.Initialize) -> ProximitySensorListener,
    private val sessionInitializerFactory: (SessionParams.Initialize) -> CommSessionManager,
) {
    private var sessionJob: Job? = null
    private var sessionStateHolder: DefaultCommunicationSessionStateHolder? = null

    /** Open while a session screen follows this session's states; see [startSession]. */
    @Volatile
    private var screenFollowing: CompletableDeferred<Unit>? = null

    /** The parameters of the session started last. */
    var sessionParams: SessionParams.Initialize? = null
        private set

    val isSessionRunning: Boolean get() = sessionJob?.isActive == true

    /**
     * Starts a session unless one is running (then its job is returned). The job completes once
     * the engine has reported the session's result and set the holder back to no session.
     */
    fun startSession(params: SessionParams.Initialize): Job {
        sessionJob?.takeIf { it.isActive }?.let { return it }
        sessionParams = params
        val engine = sessionInitializerFactory(params)
        val holder = engine.sessionStateHolder
        sessionStateHolder = holder
        logger.info(TAG, "starting ${params.mode.title} session with ${params.teldetraId}")
        val job = applicationScope.launch(dispatchers.io) {
            holder.mutableSessionState().value = SessionState.SessionInitiatedState(params.teldetraId, params.mode)
            // The session's call and clock run here, and stop with the engine.
            val callScope = this + Job(coroutineContext[Job])
            val watchers = launch {
                proximitySensorListenerFactory(params).startMonitoring(this)
                // The engine's first queue tick: the member waits in the teldetra's queue.
                launch {
                    engine.queueFlow.first()
                    holder.mutableSessionState().compareAndSet(
                        SessionState.SessionInitiatedState(params.teldetraId, params.mode),
                        SessionInQueueState(
                            params.teldetraId,
                            params.mode,
                            engine.queueFlow.map { SessionInQueueState.Countdown(it.secondsLeft, params.waitTimeInSeconds) }
                        )
                    )
                }
                // The engine has started the session's call (the starting state): the session runs on the engine's
                // clock from here. No built file gives another signal for it (the call service is a stand-in).
                launch {
                    holder.sessionStateFlow().first { it is SessionState.SessionStartingState }
                    holder.mutableSessionState().value = startedState(params, engine)
                }
            }
            // The teldetra accepted: the engine hands its accept on through the session's action
            // channel, and the member is asked to connect.
            val channel = Channel<ChatEvent>(UNLIMITED)
            val actions = ObservedActionChannel(channel) { action ->
                if (action is ChatEvent.SenderSessionUpdate && action.actionTag == ActionTag.accepted(params.mode)) {
                    holder.mutableSessionState().value = requestState(params, engine, channel, callScope)
                }
            }
            val engineJob = with(engine) { startSession(actions) }
            // An ended session stops its engine, which then reports the result and sets the holder back to no session.
            // A session screen follows the holder's state, a conflated flow: it shows the end first, or it may miss it.
            val ended = launch {
                holder.sessionStateFlow().first { it is SessionState.SessionEnded }
                screenFollowing?.await()
                engineJob.cancel()
            }
            engineJob.join()
            callScope.cancel()
            ended.cancel()
            watchers.cancel()
            logger.info(TAG, "session with ${params.teldetraId} over")
        }
        sessionJob = job
        return job
    }

    /** A session screen follows this session. */
    fun screenFollows() {
        screenFollowing = CompletableDeferred()
    }

    /** The session screen has shown the session's end (its close or its rating page), or is gone. */
    fun screenDone() {
        screenFollowing?.complete(Unit)
    }

    /** The member ends the running session. */
    fun endSession() {
        val params = sessionParams ?: return
        if (!isSessionRunning) return
        sessionStateHolder?.mutableSessionState()?.value = SessionState.SessionEnded(
            params.teldetraId, params.teldetraName, params.teldetraProfilePicUrl, params.mode,
            SessionState.SessionEnded.Reason.ENDED_BY_USER
        )
    }

    /**
     * The member accepts with the screen's call views (the engine starts the session's call through the session's event
     * handler, with no call id for a chat), or rejects, which cancels the session.
     */
    private fun requestState(
        params: SessionParams.Initialize,
        engine: CommSessionManager,
        channel: Channel<ChatEvent>,
        scope: CoroutineScope
    ) = SessionState.RequestToConnectState(
        params.teldetraId, params.teldetraName, params.teldetraProfilePicUrl, params.mode, null,
        acceptRequest = { callUIParams ->
            SessionEventHandler(SessionEvent.SessionIdEvent(null), engine, scope, params.mode, channel, configRepository.getCachedConfig())
                .onFetched { requireNotNull(callUIParams()) }
        },
        rejectRequest = {
            engine.sessionStateHolder.mutableSessionState().value = SessionState.SessionEnded(
                params.teldetraId, params.teldetraName, params.teldetraProfilePicUrl, params.mode,
                SessionState.SessionEnded.Reason.CANCELLED_BY_USER
            )
        }
    )

    private fun startedState(params: SessionParams.Initialize, engine: CommSessionManager): SessionStarted {
        val holder = engine.sessionStateHolder
        val continueSession = { holder.mutableSessionState().value = SessionState.SessionExtended }
        return when (params.mode) {
            Mode.CHAT -> SessionStarted.ChatSessionState(
                params.teldetraId, params.sessionId, { endSession() },
                continueSession.takeIf { params.hasExtension }, engine.timeElapsedEvents
            )
            Mode.AUDIO_CALL -> SessionStarted.AudioCallSessionState(
                params.teldetraId, params.sessionId, { endSession() }, { continueSession() },
                params.teldetraName, params.teldetraProfilePicUrl, engine.timeElapsedEvents
            )
            Mode.VIDEO_CALL -> SessionStarted.VideoCallSessionState(
                params.teldetraId, params.sessionId, { endSession() }, { continueSession() },
                params.teldetraName, params.teldetraProfilePicUrl, engine.timeElapsedEvents
            )
            else -> SessionStarted.VideoCallStartedState(params.teldetraId, engine.timeElapsedEvents)
        }
    }

    /** The foreground notification of the running session: the teldetra and the session's mode; a tap opens the astro flow. */
    fun createNotification(context: Context): Notification {
        notificationManager.createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(CHANNEL_NAME)
                .build()
        )
        val params = sessionParams
        val contentIntent = PendingIntent.getActivity(
            context, 0, activityLauncher.getIntent(context, launchInNewTask = true), PendingIntent.FLAG_IMMUTABLE
        )
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(params?.teldetraName.orEmpty())
            .setContentText(params?.mode?.title.orEmpty())
            .setContentIntent(contentIntent)
            .setOngoing(true)
            .build()
    }

    companion object {
        private const val TAG = "SessionServiceImpl"
        const val CHANNEL_ID = "communication_session"
        private const val CHANNEL_NAME = "Sessions"
    }
}

/** The session's action channel, telling [observer] of each action sent into it before it is queued. */
private class ObservedActionChannel(
    private val channel: Channel<ChatEvent>,
    private val observer: (ChatEvent) -> Unit
) : Channel<ChatEvent> by channel {
    override suspend fun send(element: ChatEvent) {
        observer(element)
        channel.send(element)
    }
}
