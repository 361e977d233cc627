package app.window.bounds

/**
 * A small internal utility interface to log debug messages.
 */
internal interface WindowLogger {
    /**
     * Callers pass their own tag with each debug message.
     */
    fun debug(tag: String, message: String)
}
