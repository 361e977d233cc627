/*
 * Launches a coroutine that feeds the view model's event flow into an EventEmitter until the scope
 * is cancelled.
 */
package app.digitalid.flow

import com.zalvara.kmm.core.helpers.view.FlowVMConnector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.EventFlowCollector(connector: FlowVMConnector<Any, Any>) = launch {
    connector.viewModel.eventFlow.collect(EventEmitter(connector))
}
