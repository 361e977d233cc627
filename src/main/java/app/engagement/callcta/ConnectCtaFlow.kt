/*
 * Handles the connect action. An eligible member without skipConfirmation gets a premium connect
 * prompt. Everyone else is first checked for a required photo and then for gating, and only then
 * does the connect run. runConnect awaits galraVoConnect before reporting CtaAction.CONNECT
 * through performAction, so the two suspend calls stay in order. Each path ends in either one
 * notify call or runConnect.
 */
package app.engagement.callcta

import app.cta.state.CallToActionState
import app.engagement.cache.ProfileRepository
import app.engagement.photostatus.ProfileTypeRules
import app.engagement.state.Dismissed
import app.engagement.state.MessageReadListener
import app.engagement.state.PremiumConnect2
import app.engagement.state.ProposePremiumForConnectBlock
import app.engagement.state.UiEvent
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import engagement.callToAction.state.Message
import interaction.Free2FreeGate
import interaction.MessageProvider

internal class ConnectCtaFlow(
    private val galraVoConnect: suspend () -> Unit,
    private val performAction: suspend (CtaAction, Message) -> Unit,
    private val notify: suspend (UiEvent) -> Unit,
    private val draftSettingsRepositoryPort: Free2FreeGate,
    private val premiumMessageProviderPort: MessageProvider,
    private val connectCallback: MessageReadListener,
    private val skipConfirmation: Boolean,
    private val profileId: String,
    private val info: CallToActionState,
    private val profileDao: ProfileRepository,
    private val profileTypeConstants: ProfileTypeConstants?,
    private val jalsaLinBackPort: ProfileTypeRules,
) {
    private suspend fun runConnect() {
        galraVoConnect()
        // The free-to-free layer is looked up only for members who are not eligible. Eligible
        // members who reach this point through skipConfirmation get a null layer.
        val feedbackLayer = if (!info.isMemberEligible()) draftSettingsRepositoryPort.canShowFree2FreeLayer() else null
        // galraVoConnect has already finished by this point; the message text is always empty.
        performAction(CtaAction.CONNECT, Message("", false, feedbackLayer))
    }

    suspend fun execute() {
        // skipConfirmation also sends eligible members down this branch, so they bypass the
        // premium connect prompt.
        if (!info.isMemberEligible() || skipConfirmation) {
            // The photo check comes first, so a profile that requires a photo is neither dismissed
            // nor connected. The profile is loaded from profileDao only to build this event.
            if (info.isPhotoRequired) {
                val profile = profileDao.getById(profileId)
                notify.invoke(ProposePremiumForConnectBlock(profile))
                return
            }
            // Gated profile types are dismissed instead of connecting
            if (info.isGatingPassed && jalsaLinBackPort.isAllowedType(profileTypeConstants)) {
                notify.invoke(Dismissed)
                return
            }
            runConnect()
        } else {
            // Reached only when the member is eligible and skipConfirmation is false.
            // connectCallback is passed along with the provided message.
            notify(PremiumConnect2(premiumMessageProviderPort.provideConnectMessage(), connectCallback))
        }
    }
}
