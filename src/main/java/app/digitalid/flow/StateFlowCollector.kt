/*
 * Launches a coroutine that feeds the view model's state flow into a StateEmitter until the scope
 * is cancelled.
 */
package app.digitalid.flow

import com.zalvara.kmm.core.helpers.view.FlowVMConnector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.StateFlowCollector(connector: FlowVMConnector<Any, Any>) = launch {
    connector.viewModel.stateFlow.collect(StateEmitter(connector))
}
