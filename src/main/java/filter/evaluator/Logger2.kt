package filter.evaluator

import com.moengage.condition.evaluator.LogLevel

/**
 * To be implemented by the class, where the log messages are to be recorded, could be file, logger, etc.
 */
interface Logger2 {
    /**
     * @param logLevel Level of the log message, i.e. error, debug, info, verbose.
     * @param throwable If there's any exception occurred.
     * @param message The message to be log.
     */
    fun log(logLevel: LogLevel, throwable: Throwable?, message: () -> String)
}
