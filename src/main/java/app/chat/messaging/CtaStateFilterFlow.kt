package app.chat.messaging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import viewmodel.ICallToActionViewModel

/**
 * Narrows UIState to CtaState. Each collect starts a fresh collection of the upstream flow.
 */
class CtaStateFilterFlow(
    private val upstream: Flow<ICallToActionViewModel.UIState>
) : Flow<ICallToActionViewModel.UIState.CtaState> {
    override suspend fun collect(collector: FlowCollector<ICallToActionViewModel.UIState.CtaState>) {
        upstream.collect(CtaStateFilterCollector(collector))
    }
}
