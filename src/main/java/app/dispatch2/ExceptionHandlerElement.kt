/*
 * Provides a separate CoroutineExceptionHandler instance that forwards its key, hash code, context
 * operations and handleException to the ExceptionHandler singleton, so it shares that singleton's
 * lock, callbacks and queue.
 */
package app.dispatch2

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.CoroutineContext

internal class ExceptionHandlerElement : CoroutineExceptionHandler {
    private val delegate = ExceptionHandler

    override val key: CoroutineContext.Key<*> get() = delegate.key

    /**
     * Mirrors ExceptionHandler.equals; together with the delegated hashCode, this keeps equality
     * consistent across both types.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is ExceptionHandlerElement -> true
            is ExceptionHandler -> true
            else -> false
        }
    }

    override fun hashCode(): Int {
        return delegate.hashCode()
    }

    /**
     * The operation receives the singleton, not this wrapper, as the element.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        return delegate.fold(initial, operation)
    }

    /**
     * A lookup by the handler key returns the singleton.
     */
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        return delegate[key]
    }

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        return delegate.handleException(context, exception)
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        return delegate.minusKey(key)
    }

    /**
     * The resulting context holds the singleton rather than this instance.
     */
    override fun plus(context: CoroutineContext): CoroutineContext {
        return delegate.plus(context)
    }
}
