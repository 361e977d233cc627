/*
 * Suspends while collecting the view model's effects flow and passes each UI event to the
 * controller through an EffectCollector.
 */
package app.chat.messaging

import kotlinx.coroutines.CoroutineScope

internal class EffectObserver(
    private val controller: ConnectCtaController
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        controller.callToActionViewModel.effects.collect(EffectCollector(controller))
    }
}
