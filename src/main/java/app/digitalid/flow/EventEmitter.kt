/*
 * Sends each non-null event to the connector's view target, then calls the view model's bindEvent;
 * a null value triggers neither call.
 */
package app.digitalid.flow

import com.zalvara.kmm.core.helpers.view.FlowVMConnector
import kotlinx.coroutines.flow.FlowCollector

internal class EventEmitter<in T>(
    private val connector: FlowVMConnector<T, Any>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        value?.let { connector.viewTarget.onEvent(it); connector.viewModel.bindEvent() }
    }
}
