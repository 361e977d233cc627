/*
 * Drains a view model's event flow into its view, handing each non-null event to onEvent, and
 * suspends for as long as collection runs.
 */
package app.flow.collector

import com.zalvara.kmm.core.helpers.view.v2.FlowVMConnector2
import kotlinx.coroutines.flow.FlowCollector

public class EventFlowCollectJob(private val connector: FlowVMConnector2<Any, Any, Any>) {

    public suspend fun collectEvents() {
        connector.viewModel.eventFlow().collect(EventFlowCollector(connector))
    }

    private class EventFlowCollector(private val connector: FlowVMConnector2<Any, Any, Any>) :
        FlowCollector<Any?> {

        override suspend fun emit(value: Any?) {
            value?.let {
                connector.view.onEvent(it)
                // This runs only after onEvent returns, so consumption always follows delivery.
                connector.viewModel.onEventConsumed()
            }
        }
    }
}
