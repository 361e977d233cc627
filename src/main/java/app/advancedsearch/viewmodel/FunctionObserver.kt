/*
 * Wraps a lambda as a LiveData Observer that passes each changed value to it. Equality and hash
 * code follow the wrapped function, so two wrappers of one lambda count as the same observer.
 */
package app.advancedsearch.viewmodel

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver(private val function: (Any?) -> Unit) :Observer<Any?>,
        FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    // Two observers are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            // Matches any Observer that also exposes a function delegate, not only this class.
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
