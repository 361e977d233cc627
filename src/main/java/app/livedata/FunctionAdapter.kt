/*
 * Adapts a Kotlin lambda to the arch-core Function interface.
 */
package app.livedata

import androidx.arch.core.util.Function

internal class FunctionAdapter<I, O>(private val function: (input: I) -> O) : Function<I, O> {
    override fun apply(input: I): O = function(input)
}
