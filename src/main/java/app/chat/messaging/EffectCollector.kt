package app.chat.messaging

import kotlinx.coroutines.flow.FlowCollector
import viewmodel.ICallToActionViewModel

internal class EffectCollector(
    private val controller: ConnectCtaController
) : FlowCollector<ICallToActionViewModel.UIEvent> {
    /**
     * Only the wrapped event is handed on, not the UIEvent itself.
     */
    override suspend fun emit(value: ICallToActionViewModel.UIEvent) = controller.handleEvent(value.event)
}
