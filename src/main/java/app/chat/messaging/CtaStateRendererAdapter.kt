/*
 * Renders each CtaState it receives through the controller, with emit suspending until render
 * returns.
 */
package app.chat.messaging

import kotlinx.coroutines.flow.FlowCollector
import app.callToAction.presentation.ProfileContract

internal class CtaStateRendererAdapter(
    private val controller: ConnectCtaController
) : FlowCollector<ProfileContract.CtaEvent.CtaState> {
    override suspend fun emit(value: ProfileContract.CtaEvent.CtaState) = controller.render(value)
}
