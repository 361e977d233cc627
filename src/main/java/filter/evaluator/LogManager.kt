/*
 * Sends each log call to every registered Logger2. The first logger added under a key is kept, and
 * later adds with that key are ignored.
 */
package filter.evaluator

import com.moengage.condition.evaluator.LogLevel

object LogManager {
    private var loggers = mutableMapOf<String, Logger2>()

    fun log(logLevel: LogLevel = LogLevel.VERBOSE, throwable: Throwable? = null, message: () -> String) {
        for (logger in loggers.values) {
            logger.log(logLevel = logLevel, message = message, throwable = throwable)
        }
    }

    fun addLogger(key: String, logger: Logger2) {
        if (loggers[key] == null) {
            loggers[key] = logger
        }
    }
}
