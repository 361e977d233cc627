/*
 * Runs the connect CTA: when confirmation is not skipped and the member is eligible, it only emits
 * a connect message bound to connectCallback; in every other case it hands its callbacks and port
 * to the inherited runFlow.
 */
package app.engagement.callcta

import app.engagement.state.MessageReadListener
import app.engagement.state.PremiumPribeFen
import app.engagement.state.UiEvent
import app.engagement.photorequest.AlneLixUseCasePort
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import engagement.callToAction.state.Message
import interaction.MessageProvider

class ConnectCtaHandler(
    private val skipConfirmation: Boolean,
    private val alneLixUseCasePort: AlneLixUseCasePort,
    private val galraVoConnect: suspend () -> Unit,
    private val performAction: suspend (CtaAction, Message) -> Unit,
    private val notify: suspend (UiEvent) -> Unit,
    private val premiumMessageProviderPort: MessageProvider,
    private val connectCallback: MessageReadListener
) : BaseConnectAction(){
    override suspend fun execute() {
        // Without skipped confirmation an eligible member only gets the
        // super-connect message; the connect flow itself is not run here.
        if(!skipConfirmation && alneLixUseCasePort.isMemberEligible()){
            notify(PremiumPribeFen( premiumMessageProviderPort.provideConnectMessage(),callback = connectCallback))
            return

        }
        // Reached when confirmation is skipped or the member is not eligible.
        runFlow(galraVoConnect, performAction, notify, alneLixUseCasePort,)
    }


}
