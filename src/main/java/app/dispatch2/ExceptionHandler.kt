/*
 * Routes uncaught coroutine exceptions to registered callbacks, with all state guarded by a single
 * lock. When handling is enabled and no callback exists, the exception is queued in
 * pendingExceptions. When handling is disabled, the exception is returned unhandled.
 */
package app.dispatch2

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed

internal object ExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    private val lock = Any()

    private val handlers = mutableMapOf<Any, (Throwable) -> Unit>()

    private val pendingExceptions = mutableListOf<Throwable>()

    private var enabled = false

    /**
     * Returns true once any callback has run, even if that callback ignored the exception; a
     * callback that throws stops the loop and propagates.
     */
    private fun invokeHandlers(exception: Throwable): Boolean {
        var attempted = false

        for (handler in handlers.values) {
            handler(exception)
            attempted = true
        }
        return attempted
    }

    /**
     * Returns true only when a callback ran; otherwise the caller keeps handling the exception.
     */
    fun handleOrQueue(exception: Throwable): Boolean = synchronized(lock) {
        if (!enabled) return false
        if (invokeHandlers(exception)) return true
        // No handler took the exception, keep it for later.
        pendingExceptions.add(exception)
        false
    }

    /**
     * Any ExceptionHandlerElement counts as equal, so the wrapper and the singleton are
     * interchangeable in comparisons.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is ExceptionHandler -> true
            is ExceptionHandlerElement -> true
            else -> false
        }
    }

    /**
     * Throwing ExceptionSuccessfullyProcessed signals to kotlinx.coroutines that the exception was
     * consumed.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Signal that the exception has been processed by a handler.
        if (handleOrQueue(exception)) throw ExceptionSuccessfullyProcessed
    }
}
