/*
 * Builds a ConnectCtaFlow from the given callbacks, ports, call-to-action state and profile data,
 * then runs it to completion in the caller's coroutine. Arguments are passed positionally, so
 * their order here must match the constructor's parameter order.
 */
package app.engagement.callcta

import app.cta.state.CallToActionState
import app.engagement.cache.ProfileRepository
import app.engagement.chat.Message
import app.engagement.photostatus.ProfileTypeRules
import app.engagement.state.MessageReadListener
import app.engagement.state.UiEvent
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import interaction.Free2FreeGate
import interaction.MessageProvider

suspend fun start(
  galraVoConnect: suspend () -> Unit,
  performAction: suspend (ctaAction: CtaAction?, replyToThisChat: Message?) -> Unit,
  notify: suspend (UiEvent) -> Unit,
  draftSettingsRepositoryPort: Free2FreeGate,
  premiumMessageProviderPort: MessageProvider,
  connectCallback: MessageReadListener,
  skipConfirmation: Boolean,
  profileId: String,
  info: CallToActionState,
  profileDao: ProfileRepository,
  profileTypeConstants: ProfileTypeConstants?,
  jalsaLinBackPort: ProfileTypeRules,
  ) {
   val connectFlow = ConnectCtaFlow(
     galraVoConnect,
     performAction,
     notify,
     draftSettingsRepositoryPort,
     premiumMessageProviderPort,
     connectCallback,
     skipConfirmation,
     profileId,
     info,
     profileDao,
     profileTypeConstants,
     jalsaLinBackPort
   )
  // Suspends until the flow finishes; each call builds a fresh flow, so nothing is kept between
  // calls.
  connectFlow.execute()
}
