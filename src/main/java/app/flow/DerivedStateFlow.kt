/*
 * Presents a getter plus a change flow as a StateFlow. value and replayCache read the getter on
 * demand, with no caching. Collecting drops consecutive duplicates and turns the flow into a state
 * flow tied to the collector's coroutine.
 */
package app.flow

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class DerivedStateFlow<T>(
    private val getValue: () -> T,
    private val flow: Flow<T>
) : StateFlow<T> {

    // The current value is the only replayed element.
    override val replayCache: List<T>
        get() = listOf(value)

    override val value: T
        get() = getValue()

    /**
     * stateIn suspends until the flow emits its first element. Collection never completes
     * normally, which matches the Nothing return type, and cancelling the collector also cancels
     * the upstream collection.
     */
    override suspend fun collect(collector: FlowCollector<T>): Nothing =
        coroutineScope {
            flow
                .distinctUntilChanged().stateIn(this)
                .collect(collector)
        }
}
