/*
 * Emits a PremiumAccept2 UI event carrying the provider's accept message and the receiver
 * callback; unlike AcceptCtaAction, no action call is made here, only notify.
 */
package app.engagement.callcta

import app.engagement.state.MessageReceiver
import app.engagement.state.PremiumAccept2
import app.engagement.state.UiEvent
import interaction.MessageProvider

class AcceptMessageDispatch(
    private val premiumMessageProviderPort: MessageProvider,
    private val acceptCallback: MessageReceiver,
    private val notify: suspend (UiEvent) -> Unit
) : CtaOutcome {
    override suspend fun execute() =
        notify(
            PremiumAccept2(
                premiumMessageProviderPort.provideAcceptMessage(), acceptCallback
            )
        )
}
