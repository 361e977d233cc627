/*
 * Asks for the runtime permissions a session needs and starts the session service in the
 * foreground. requestSessionPermission maps the session's mode to its permissions and hands the
 * outcome to the callback. initializeSession packs the session's parameters into an intent under
 * the companion's keys, so whatever reads that intent must use the same names.
 */
package com.zaltedor.launchers.realtime_communications

import android.Manifest
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.call.session.getSessionServiceClass
import com.zaltedor.core.permissions.PermissionResult
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.Mode
import com.zaltedor.routes.realtime_communication.SessionParams
import com.zaltedor.routes.realtime_communication.SessionPermissionHelper
import permissions2.requestPermissionsFromActivity

/**
 * Asks for what a session's mode needs (the microphone for calls, the camera too for video), through the module's
 * PermissionsFragment (requestPermissionsFromActivity), and starts the session service with the session's parameters.
 */
class SessionPermissionLauncher : SessionPermissionHelper {

    override suspend fun AppCompatActivity.requestSessionPermission(
        mode: Mode,
        onResult: (PermissionResult) -> Unit
    ) {
        // Suspends until the request finishes and then reports its result; for chat the list of
        // permissions is empty.
        onResult(requestPermissionsFromActivity(permissionsFor(mode)))
    }

    override suspend fun AppCompatActivity.initializeSession(sessionParams: SessionParams.Initialize) {
        // Builds an explicit intent for whichever service class getSessionServiceClass returns;
        // the mode travels as its modeKey rather than as the enum.
        val intent = Intent(this, getSessionServiceClass().java)
            .putExtra(EXTRA_TELDETRA_ID, sessionParams.teldetraId)
            .putExtra(EXTRA_TELDETRA_NAME, sessionParams.teldetraName)
            .putExtra(EXTRA_TELDETRA_PROFILE_PIC_URL, sessionParams.teldetraProfilePicUrl)
            .putExtra(EXTRA_CONVERSATION_ID, sessionParams.conversationId)
            .putExtra(EXTRA_MODE, sessionParams.mode.modeKey)
            .putExtra(EXTRA_WAS_FREE_SESSION, sessionParams.wasFreeSession)
            .putExtra(EXTRA_SESSION_DURATION_IN_SECONDS, sessionParams.sessionDurationInSeconds)
            .putExtra(EXTRA_WAIT_TIME_IN_SECONDS, sessionParams.waitTimeInSeconds)
        // A foreground start lets the service begin even when the app is not in the foreground on
        // newer Android versions; the service must then call startForeground promptly or the
        // system stops it.
        ContextCompat.startForegroundService(this, intent)
    }

    /**
     * The `when` is an expression with no else branch, so a new Mode will not compile until it is
     * mapped. For example, VIDEO_CALL asks for RECORD_AUDIO and CAMERA, while CHAT and UnknownMode
     * ask for nothing.
     */
    private fun permissionsFor(mode: Mode): List<String> = when (mode) {
        Mode.VIDEO_CALL -> listOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        Mode.AUDIO_CALL, Mode.GSM_CALL, Mode.VOIP -> listOf(Manifest.permission.RECORD_AUDIO)
        Mode.CHAT, Mode.UnknownMode -> emptyList()
    }

    companion object {
        const val EXTRA_TELDETRA_ID = "teldetra_id"
        const val EXTRA_TELDETRA_NAME = "teldetra_name"
        const val EXTRA_TELDETRA_PROFILE_PIC_URL = "teldetra_profile_pic_url"
        const val EXTRA_CONVERSATION_ID = "conversation_id"
        const val EXTRA_MODE = "mode"
        const val EXTRA_WAS_FREE_SESSION = "was_free_session"
        const val EXTRA_SESSION_DURATION_IN_SECONDS = "session_duration_in_seconds"
        const val EXTRA_WAIT_TIME_IN_SECONDS = "wait_time_in_seconds"
    }
}
