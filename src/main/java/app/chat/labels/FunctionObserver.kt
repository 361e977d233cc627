/*
 * Wraps a plain lambda as an Observer. Equality and hash follow the wrapped function, so two
 * wrappers around the same function match, for example when removing an observer.
 */
package app.chat.labels

import androidx.lifecycle.Observer

class FunctionObserver<T> (
    private val function: (T) -> Unit,
) : Observer<T> {
    override fun onChanged(value: T) = function.invoke(value)
    override fun equals(other: Any?): Boolean =
        other is FunctionObserver<*> && function == other.function
    override fun hashCode(): Int = function.hashCode()
}
