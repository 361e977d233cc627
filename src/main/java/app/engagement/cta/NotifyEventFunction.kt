/*
 * Callable suspend wrapper that hands each UiEvent straight to the controller's notify.
 */
package app.engagement.cta

import app.engagement.state.UiEvent

internal class NotifyEventFunction(private val receiver:  CtaActionController) {
    suspend operator fun invoke(event: UiEvent) {
        receiver.notify(event)
    }
}
