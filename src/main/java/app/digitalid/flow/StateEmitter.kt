/*
 * Passes every collected state straight to the view target's renderState; unlike EventEmitter, it
 * skips no values.
 */
package app.digitalid.flow

import com.zalvara.kmm.core.helpers.view.FlowVMConnector
import kotlinx.coroutines.flow.FlowCollector

internal class StateEmitter<in T>(
    private val connector: FlowVMConnector<T, Any>
) : FlowCollector<T> {
    override suspend fun emit(value: T) = connector.viewTarget.renderState(value)
}
