package app.chat.messaging

import kotlinx.coroutines.flow.FlowCollector
import viewmodel.ICallToActionViewModel

/**
 * Terminal collector: each state that reaches it is passed to controller.render, in order.
 */
internal class RenderStateCollector(
    private val controller: ConnectCtaController
) : FlowCollector<ICallToActionViewModel.UIState.CtaState> {
    override suspend fun emit(value: ICallToActionViewModel.UIState.CtaState) = controller.render(value)
}
