package app.logging2

import kotlinx.serialization.Serializable

@Serializable
/**
 * [logLevel] accepts one of the defined log levels
 * [isLoggingEnabled] controls state of debugger
 * [expiryTime] is a timestamp identifying expiry of debugger being enabled. -1 means no expiretime*/
data class DebuggerLogConfig(
    val logLevel: Int,
    val isLoggingEnabled: Boolean,
    val expiryTime: Long
) {
    companion object {
        @JvmStatic
        fun createDefault(): DebuggerLogConfig {
            // Default: log level 3, debugger disabled, and an expiry of -1, which means no expiry
            // time.
            return DebuggerLogConfig(3, false, -1)
        }
    }
}
