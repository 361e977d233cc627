/*
 * Forwards to the downstream collector only values that are SessionStarted states and silently
 * drops all others.
 */
package app.session

import com.zaltedor.data.communication_session.CommunicationSessionStateHolder.SessionState
import kotlinx.coroutines.flow.FlowCollector

internal class SessionStartedFilter<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is SessionState.SessionStarted) downstream.emit(value)
    }
}
