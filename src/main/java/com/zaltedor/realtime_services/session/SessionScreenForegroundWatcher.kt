package com.zaltedor.realtime_services.session

import kotlinx.coroutines.flow.StateFlow

/**
 * Whether the communication session screen is shown: NOT_AVAILABLE while it does not exist.
 */
interface SessionScreenForegroundWatcher {
    val sessionScreenForegroundState: StateFlow<SessionScreenForegroundState>

    enum class SessionScreenForegroundState { NOT_AVAILABLE, IS_FOREGROUND, IS_BACKGROUND }
}
