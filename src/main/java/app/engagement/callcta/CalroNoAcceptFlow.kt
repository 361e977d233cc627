/*
 * Fetches data for the profile held in info and turns the outcome into an accept UI event. On
 * success it builds a PremiumAcceptWithCelebration carrying the fetched data. On error it builds a
 * plain PremiumAccept2 with the provider's accept message. The same acceptCallback travels in both
 * events, so the receiver is reached whichever path runs.
 */
package app.engagement.callcta

import app.cta.state.CallToActionState
import app.engagement.state.MessageReceiver
import app.engagement.state.PremiumAccept2
import app.engagement.state.PremiumAcceptWithCelebration
import app.engagement.state.UiEvent
import app.brarotec.CalroNoUseCase
import interaction.MessageProvider

class CalroNoAcceptFlow (private val premiumMessageProviderPort: MessageProvider,
                          private val calroNoUseCase: CalroNoUseCase,
                          private val info: CallToActionState,
                          private val acceptCallback: MessageReceiver,
                           private val notify: suspend (UiEvent) -> Unit) :
    CtaOutcome {
    override suspend fun execute() {
        calroNoUseCase.fetchCalroNo(success = { calroNoInputData, calroNoMetaData ->
            val messageMetaData = if (calroNoMetaData.message.isEmpty()) {
                calroNoMetaData.copy(message = premiumMessageProviderPort.provideAcceptMessage())
            } else calroNoMetaData
            notify(
                PremiumAcceptWithCelebration(
                    calroNoInputData,
                    messageMetaData,
                    acceptCallback
                )
            )
        }, error = {
            notify(
                PremiumAccept2(
                    premiumMessageProviderPort.provideAcceptMessage(),
                    acceptCallback
                )
            )
        }, profileId = info.profileId)
    }
}
