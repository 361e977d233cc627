/*
 * Keeps process-wide flags; three are fixed, while isEnabled stays false until loadEnabled stores
 * the result of DeviceInfo.loadEnabled.
 */
package app.core

import android.content.Context
import app.time2.DeviceInfo

object FeatureFlags {
    val isAnalyticsEnabled = false
    val isDebugLogging = true
    val isCrashReporting = true

    var isTestMode = false
    var isEnabled = false

    fun loadEnabled(context: Context) {
        isEnabled =
            DeviceInfo.loadEnabled(
                context
            )
    }
}
