package app.chat.messaging

import kotlinx.coroutines.flow.FlowCollector
import viewmodel.ICallToActionViewModel

/**
 * Terminal collector that forwards each state to controller.render, in emission order.
 */
internal class CtaStateRendererAdapter(
    private val controller: ConnectCtaController
) : FlowCollector<ICallToActionViewModel.UIState.CtaState> {
    override suspend fun emit(value: ICallToActionViewModel.UIState.CtaState) = controller.render(value)
}
