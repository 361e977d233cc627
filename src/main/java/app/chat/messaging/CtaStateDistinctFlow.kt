package app.chat.messaging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import viewmodel.ICallToActionViewModel

/**
 * Only narrows UIState to CtaState. Repeated states pass through here and are deduplicated
 * downstream.
 */
class CtaStateDistinctFlow(
    private val upstream: Flow<ICallToActionViewModel.UIState>
) : Flow<ICallToActionViewModel.UIState.CtaState> {
    override suspend fun collect(collector: FlowCollector<ICallToActionViewModel.UIState.CtaState>) {
        upstream.collect(CtaStateDistinctCollector(collector))
    }
}
