package config2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Serial name kept identical to the SDK's, so stored/exchanged data stays compatible.
@Serializable
@SerialName("com.moengage.core.config.LogConfig")
class LogConfig(val level: Int = 3, val isEnabledForReleaseBuild: Boolean = false) {

    override fun toString(): String {
        return "LogConfig(level=$level, isEnabledForReleaseBuild=$isEnabledForReleaseBuild)"
    }

    companion object {

        @JvmStatic
        fun createDefault(): LogConfig {
            // Mirrors the constructor defaults: level 3, not enabled for release builds.
            return LogConfig(3, false)
        }
    }
}
