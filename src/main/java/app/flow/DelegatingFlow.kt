/*
 * Exposes another flow under a distinct type without changing its elements.
 */
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DelegatingFlow<out T : Any?>(origin: Flow<T>) : Flow<T> {
    private val upstream = origin

    /**
     * Each collect starts a new collection of the origin, so a cold flow runs again for every
     * collector.
     */
    override suspend fun collect(collector: FlowCollector<T>) = upstream.collect(collector)
}
