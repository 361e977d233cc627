/*
 * Suspend function object that forwards a UiEvent to the controller's notify method.
 */
package app.engagement.cta

import app.engagement.state.UiEvent

internal class NotifyEventAltFunction(private val receiver:  CtaActionController) {
    suspend operator fun invoke(event: UiEvent) {
        receiver.notify(event)
    }
}
