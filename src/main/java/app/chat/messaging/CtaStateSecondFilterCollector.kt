package app.chat.messaging

import kotlinx.coroutines.flow.FlowCollector
import viewmodel.ICallToActionViewModel

class CtaStateSecondFilterCollector(
    private val downstream: FlowCollector<ICallToActionViewModel.UIState.CtaState>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Values that are not CtaState, including null, are dropped. Matching values are forwarded
        // unchanged.
        if (value is ICallToActionViewModel.UIState.CtaState) {
            downstream.emit(value)
        }
    }
}
