package app.chat.messaging

import kotlinx.coroutines.flow.FlowCollector
import viewmodel.ICallToActionViewModel

class CtaStateFilterCollector(
    private val downstream: FlowCollector<ICallToActionViewModel.UIState.CtaState>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Other UIState values and null fail this check and are dropped silently.
        if (value is ICallToActionViewModel.UIState.CtaState) {
            downstream.emit(value)
        }
    }
}
