/*
 * Wraps an upstream flow so its collectors receive only SessionStarted states, filtered through
 * SessionStartedFilter.
 */
package app.session

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SessionStartedFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(SessionStartedFilter(collector))
    }
}
