/*
 * Turns two Android lifecycle sources into state flows that collectors can read or observe. The
 * process lifecycle from ProcessLifecycleOwner drives appForegroundState. Activity lifecycle
 * callbacks, filtered to CommunicationSessionActivity, drive sessionScreenForegroundState. Each
 * flow registers its listener on the main dispatcher when the first collector arrives and
 * unregisters it when the last one leaves. Between those times, each flow holds its last value in
 * applicationScope. Lifecycle callbacks cannot suspend, so every state change is sent from a
 * coroutine launched in applicationScope.
 */
package com.zaltedor.realtime_services.session

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.dispatch.AppCoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.logging.AppLogger

/**
 * Publishes the process foreground state and the foreground state of [CommunicationSessionActivity].
 */
class ForegroundStateTracker(
    private val applicationScope: CoroutineScope,
    appCoroutineDispatchers: AppCoroutineDispatchers,
    private val applicationContext: Context,
    private val logger: AppLogger,
): AppForegroundWatcher, SessionScreenForegroundWatcher {

    /**
     * Only onStart, onStop and the state at registration change the state; the other callbacks just log.
     */
    override val appForegroundState = callbackFlow {
        // Lives only as long as one upstream collection: it is created per start of the
        // callbackFlow and removed in awaitClose.
        val observer = object: DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                logger.error("AppForegroundWatcher", "Process: onCreate")
            }

            override fun onPause(owner: LifecycleOwner) {
                logger.error("AppForegroundWatcher", "Process: onPause")
            }

            override fun onResume(owner: LifecycleOwner) {
                logger.error("AppForegroundWatcher", "Process: onResume")
            }

            // The send is launched rather than called directly because this callback is not a
            // suspend function. The new state therefore reaches the flow only once that coroutine
            // runs, not inside the callback itself.
            override fun onStart(owner: LifecycleOwner) {
                logger.error("AppForegroundWatcher", "Process: OnStart")
                applicationScope.launch {
                    send(AppForegroundWatcher.AppState.IS_FOREGROUND)
                }
            }

            override fun onStop(owner: LifecycleOwner) {
                logger.error("AppForegroundWatcher", "Process: OnStop")
                applicationScope.launch {
                    send(AppForegroundWatcher.AppState.IS_BACKGROUND)
                }
            }
        }
        // Lifecycle observers must be added on the main thread, which flowOn(main) provides. On
        // registration the observer is brought up to the current state, so onStart fires at once
        // if the process is already started; otherwise IS_BACKGROUND is sent here. Either way the
        // initial IS_FOREGROUND is replaced with the real state.
        ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
        if (!ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            send(AppForegroundWatcher.AppState.IS_BACKGROUND)
        }
        // With WhileSubscribed() and no timeout, this block runs as soon as the last subscriber
        // leaves, and the observer is removed. A later subscriber restarts the block and registers
        // a fresh observer. The StateFlow keeps its last value in the meantime.
        awaitClose {
            ProcessLifecycleOwner.get().lifecycle.removeObserver(observer)
        }
    }
        .flowOn(appCoroutineDispatchers.main)
        .stateIn(
            scope = applicationScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = AppForegroundWatcher.AppState.IS_FOREGROUND
        )
    /**
     * Starts as NOT_AVAILABLE and then follows the last matching event: started gives
     * IS_FOREGROUND, stopped gives IS_BACKGROUND and destroyed gives NOT_AVAILABLE. Created,
     * paused and resumed only log. Activity lifecycle callbacks do not replay past events on
     * registration. So if the session activity is already started when collection begins, the
     * value stays NOT_AVAILABLE until that activity's next started, stopped or destroyed callback.
     */
    override val sessionScreenForegroundState = callbackFlow {
        val callbacks = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Callbacks fire for every activity in the application, so each handler first
                // checks the type and ignores all other activities.
                if (activity is CommunicationSessionActivity) {
                    logger.error("AppForegroundWatcher", "CommunicationSessionActivity: created")
                }
            }

            override fun onActivityDestroyed(activity: Activity) {
                if (activity is CommunicationSessionActivity) {
                    logger.error("AppForegroundWatcher", "CommunicationSessionActivity: destroyed")
                    applicationScope.launch {
                        send(SessionScreenForegroundWatcher.SessionScreenForegroundState.NOT_AVAILABLE)
                    }
                }
            }

            override fun onActivityPaused(activity: Activity) {
                if (activity is CommunicationSessionActivity) {
                    logger.error("AppForegroundWatcher", "CommunicationSessionActivity: paused")
                }
            }

            override fun onActivityResumed(activity: Activity) {
                if (activity is CommunicationSessionActivity) {
                    logger.error("AppForegroundWatcher", "CommunicationSessionActivity: resumed")
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                // no-op
            }

            // Events from separate instances of the activity all write the same value, so the most
            // recent event wins. For example, if one instance starts and an older instance then
            // stops, the value ends at IS_BACKGROUND.
            override fun onActivityStarted(activity: Activity) {
                if (activity is CommunicationSessionActivity) {
                    logger.error("AppForegroundWatcher", "CommunicationSessionActivity: started")
                    applicationScope.launch {
                        send(SessionScreenForegroundWatcher.SessionScreenForegroundState.IS_FOREGROUND)
                    }
                }
            }

            override fun onActivityStopped(activity: Activity) {
                if (activity is CommunicationSessionActivity) {
                    logger.error("AppForegroundWatcher", "CommunicationSessionActivity: paused")
                    applicationScope.launch {
                        send(SessionScreenForegroundWatcher.SessionScreenForegroundState.IS_BACKGROUND)
                    }
                }
            }
        }
        (applicationContext as Application).registerActivityLifecycleCallbacks(callbacks)
        // The registration above needs applicationContext to be the Application object. If it is
        // not, the cast throws when the first subscriber starts this flow.
        awaitClose {
            applicationContext.unregisterActivityLifecycleCallbacks(callbacks)
        }
    }
        .flowOn(appCoroutineDispatchers.main)
        .stateIn(
            scope = applicationScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = SessionScreenForegroundWatcher.SessionScreenForegroundState.NOT_AVAILABLE
        )
}
