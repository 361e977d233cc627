/*
 * Forwards every state from a view model's state flow to the view's render method in emission
 * order. It applies no null filter and makes no consume call, and collectStates suspends while
 * collection runs.
 */
package app.flow.collector

import com.zalvara.kmm.core.helpers.view.v2.FlowVMConnector2
import kotlinx.coroutines.flow.FlowCollector

public class StateFlowCollectJob(private val connector: FlowVMConnector2<Any, Any, Any>) {

    public suspend fun collectStates() {
        connector.viewModel.stateFlow().collect(StateFlowCollector(connector))
    }

    private class StateFlowCollector(private val connector: FlowVMConnector2<Any, Any, Any>) :
        FlowCollector<Any> {

        override suspend fun emit(value: Any) {
            connector.view.render(value)
        }
    }
}
