package com.zaltedor.realtime_services.session

import kotlinx.coroutines.flow.StateFlow

/**
 * Whether the app's process is in the foreground.
 */
interface AppForegroundWatcher {
    val appForegroundState: StateFlow<AppState>

    enum class AppState { IS_FOREGROUND, IS_BACKGROUND }
}
