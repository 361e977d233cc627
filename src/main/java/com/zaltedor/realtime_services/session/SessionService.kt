/*
 * Runs a communication session as a foreground service. onCreate obtains a SessionServiceImpl from
 * the app's dependencies. Each start command turns its intent extras into session parameters,
 * starts the session, posts the notification, and stops the service once the session's job
 * completes. Binding hands out the same SessionServiceImpl to the session screen, and destroying
 * the service ends any running session.
 */
package com.zaltedor.realtime_services.session

import android.content.Intent
import android.os.Binder
import android.os.IBinder
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import app.di3.ApplicationDependencies
import app.module.config.ModuleProvider
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.Mode
import com.zaltedor.launchers.realtime_communications.SessionPermissionLauncher
import com.zaltedor.routes.realtime_communication.SessionParams
import kotlinx.coroutines.launch

/**
 * The astro session's foreground service, started by SessionPermissionLauncher with the session's
 * parameters: it runs the session through the astro component's [SessionServiceImpl], shows its
 * notification, and stops once the session is over. The session screen binds to it for the
 * running [SessionServiceImpl].
 */
class SessionService : LifecycleService() {

    /**
     * Assigned in onCreate, which runs before any onStartCommand or onBind.
     */
    lateinit var sessionService: SessionServiceImpl
        private set

    override fun onCreate() {
        super.onCreate()
        sessionService = ((application as ModuleProvider).provide() as ApplicationDependencies).createSessionService()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // An intent without a teldetra id stops only this start request and does not start a
        // session.
        val params = intent?.toSessionParams() ?: run {
            stopSelf(startId)
            return START_NOT_STICKY
        }
        // If a session is already running, its existing job is returned and these params are
        // ignored.
        val session = sessionService.startSession(params)
        // Comes after startSession so the notification can read the session's name and mode from
        // sessionParams.
        startForeground(NOTIFICATION_ID, sessionService.createNotification(this))
        lifecycleScope.launch {
            session.join()
            // lifecycleScope ends with the service, so this cleanup runs only if the session
            // finishes first.
            stopForeground(STOP_FOREGROUND_REMOVE)
            // Called with no start id, so it stops the service even if newer start requests have
            // arrived.
            stopSelf()
        }
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent): IBinder {
        // LifecycleService needs this super call to dispatch its lifecycle event.
        super.onBind(intent)
        return SessionBinder()
    }

    override fun onDestroy() {
        // Does nothing unless a session is still running; otherwise it sets an ENDED_BY_USER
        // state.
        sessionService.endSession()
        super.onDestroy()
    }

    inner class SessionBinder : Binder() {
        /**
         * Gives in-process clients direct access to the service's SessionServiceImpl.
         */
        val sessionService: SessionServiceImpl get() = this@SessionService.sessionService
    }

    /**
     * Only the teldetra id is required. Missing strings become empty, the booleans false, the
     * durations 0, and sessionId falls back to conversationId.
     */
    private fun Intent.toSessionParams(): SessionParams.Initialize? {
        val teldetraId = getStringExtra(SessionPermissionLauncher.EXTRA_TELDETRA_ID) ?: return null
        return SessionParams.Initialize(
            teldetraId = teldetraId,
            teldetraName = getStringExtra(SessionPermissionLauncher.EXTRA_TELDETRA_NAME).orEmpty(),
            teldetraProfilePicUrl = getStringExtra(SessionPermissionLauncher.EXTRA_TELDETRA_PROFILE_PIC_URL).orEmpty(),
            conversationId = getStringExtra(SessionPermissionLauncher.EXTRA_CONVERSATION_ID).orEmpty(),
            mode = Mode.fromModeKey(getStringExtra(SessionPermissionLauncher.EXTRA_MODE)),
            wasFreeSession = getBooleanExtra(SessionPermissionLauncher.EXTRA_WAS_FREE_SESSION, false),
            sessionDurationInSeconds = getLongExtra(SessionPermissionLauncher.EXTRA_SESSION_DURATION_IN_SECONDS, 0),
            waitTimeInSeconds = getLongExtra(SessionPermissionLauncher.EXTRA_WAIT_TIME_IN_SECONDS, 0)
        )
    }

    companion object {
        private const val NOTIFICATION_ID = 7301
    }
}
