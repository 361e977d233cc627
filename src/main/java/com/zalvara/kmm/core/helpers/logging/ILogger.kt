package com.zalvara.kmm.core.helpers.logging

/**
 * The shared logger: messages by tag and level, and exceptions for the error tracker.
 */
interface ILogger {

    enum class Level { VERBOSE, DEBUG, INFO, WARNING, ERROR }

    fun logException(exception: Throwable)

    fun log(tag: String, log: Any, level: Level = Level.DEBUG)

    fun d(tag: String, message: Any) = log(tag, message, Level.DEBUG)

    fun v(tag: String, message: Any) = log(tag, message, Level.VERBOSE)
}
