package app.chat.messaging

import kotlinx.coroutines.flow.FlowCollector
import app.callToAction.presentation.ProfileContract

/**
 * Renders each CtaState it receives through the controller, with emit suspending until render
 * returns.
 */
internal class RenderStateCollector(
    private val controller: ConnectCtaController
) : FlowCollector<ProfileContract.CtaEvent.CtaState> {
    override suspend fun emit(value: ProfileContract.CtaEvent.CtaState) = controller.render(value)
}
