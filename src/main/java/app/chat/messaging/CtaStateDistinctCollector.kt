package app.chat.messaging

import kotlinx.coroutines.flow.FlowCollector
import viewmodel.ICallToActionViewModel

class CtaStateDistinctCollector(
    private val downstream: FlowCollector<ICallToActionViewModel.UIState.CtaState>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Values that are not CtaState, and null, are dropped without error.
        if (value is ICallToActionViewModel.UIState.CtaState) {
            downstream.emit(value)
        }
    }
}
