/*
 * Declares suspend AppCompatActivity extensions that request permission for a session mode and
 * start a session.
 */
package com.zaltedor.routes.realtime_communication

import androidx.appcompat.app.AppCompatActivity
import com.zaltedor.core.permissions.PermissionResult
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.Mode

interface SessionPermissionHelper {
    /**
     * The outcome arrives through onResult, not as a return value.
     */
    suspend fun AppCompatActivity.requestSessionPermission(
        mode: Mode,
        onResult: (PermissionResult) -> Unit
    )

    suspend fun AppCompatActivity.initializeSession(
        sessionParams: SessionParams.Initialize
    )
}
