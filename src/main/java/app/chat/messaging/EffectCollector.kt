/*
 * Hands each UI event's inner event to the controller's handleEvent, so events are processed one
 * after another in arrival order.
 */
package app.chat.messaging

import kotlinx.coroutines.flow.FlowCollector
import app.callToAction.presentation.ProfileContract

internal class EffectCollector(
    private val controller: ConnectCtaController
) : FlowCollector<ProfileContract.UIEvent> {
    override suspend fun emit(value: ProfileContract.UIEvent) = controller.handleEvent(value.event)
}
