package com.zaltedor.launchers.realtime_communications

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.call.session.getSessionServiceClass
import com.zaltedor.core.permissions.PermissionResult
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.Mode
import com.zaltedor.routes.realtime_communication.SessionParams
import com.zaltedor.routes.realtime_communication.SessionPermissionHelper

/**
 * Asks for what a session's mode needs (the microphone for calls, the camera too for video) and
 * starts the session service with the session's parameters.
 */
class SessionPermissionLauncher : SessionPermissionHelper {

    override suspend fun AppCompatActivity.requestSessionPermission(
        mode: Mode,
        onResult: (PermissionResult) -> Unit
    ) {
        val permissions = permissionsFor(mode)
            .filter { ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }
        if (permissions.isEmpty()) {
            onResult(PermissionResult.PermissionGranted)
            return
        }
        // Asked before: the member is told why first.
        val rationale = permissions.filter { shouldShowRequestPermissionRationale(it) }
        if (rationale.isNotEmpty()) {
            onResult(PermissionResult.ShowRationale(rationale))
            return
        }
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = activityResultRegistry.register(REQUEST_KEY, ActivityResultContracts.RequestMultiplePermissions()) { granted ->
            launcher.unregister()
            val denied = granted.filterValues { !it }.keys.toList()
            // Denied with no rationale to show: the system asks no more.
            val permanentlyDenied = denied.filterNot { shouldShowRequestPermissionRationale(it) }
            onResult(
                when {
                    denied.isEmpty() -> PermissionResult.PermissionGranted
                    permanentlyDenied.isNotEmpty() -> PermissionResult.PermissionDeniedPermanently(permanentlyDenied)
                    else -> PermissionResult.PermissionDenied(denied)
                }
            )
        }
        launcher.launch(permissions.toTypedArray())
    }

    override suspend fun AppCompatActivity.initializeSession(sessionParams: SessionParams.Initialize) {
        val intent = Intent(this, getSessionServiceClass().java)
            .putExtra(EXTRA_TELDETRA_ID, sessionParams.teldetraId)
            .putExtra(EXTRA_TELDETRA_NAME, sessionParams.teldetraName)
            .putExtra(EXTRA_TELDETRA_PROFILE_PIC_URL, sessionParams.teldetraProfilePicUrl)
            .putExtra(EXTRA_CONVERSATION_ID, sessionParams.conversationId)
            .putExtra(EXTRA_MODE, sessionParams.mode.modeKey)
            .putExtra(EXTRA_WAS_FREE_SESSION, sessionParams.wasFreeSession)
            .putExtra(EXTRA_SESSION_DURATION_IN_SECONDS, sessionParams.sessionDurationInSeconds)
            .putExtra(EXTRA_WAIT_TIME_IN_SECONDS, sessionParams.waitTimeInSeconds)
        ContextCompat.startForegroundService(this, intent)
    }

    private fun permissionsFor(mode: Mode): List<String> = when (mode) {
        Mode.VIDEO_CALL -> listOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        Mode.AUDIO_CALL, Mode.GSM_CALL, Mode.VOIP -> listOf(Manifest.permission.RECORD_AUDIO)
        Mode.CHAT, Mode.UnknownMode -> emptyList()
    }

    companion object {
        private const val REQUEST_KEY = "session_permission"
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
