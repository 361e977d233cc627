package app.chat.messaging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import viewmodel.ICallToActionViewModel

/**
 * Does the same type narrowing as CtaStateFilterFlow, applied after onStart in CtaStateObserver's
 * chain.
 */
class CtaStateSecondFilterFlow(
    private val upstream: Flow<ICallToActionViewModel.UIState.CtaState>
) : Flow<ICallToActionViewModel.UIState.CtaState> {
    override suspend fun collect(collector: FlowCollector<ICallToActionViewModel.UIState.CtaState>) {
        upstream.collect(CtaStateSecondFilterCollector(collector))
    }
}
