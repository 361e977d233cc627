/*
 * Pairs a numeric log level with an on/off logging switch.
 */
package app.remoteconfig

class LogConfig(
    val logLevel: Int,
    val isLoggingEnabled: Boolean
)
