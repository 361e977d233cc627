/*
 * Connect step that emits one ProposePremiumForConnectBlock event for the profile through notify.
 */
package app.engagement.callcta

import app.cta.state.CallToActionState
import app.engagement.state.UiEvent
import app.engagement.state.ProposePremiumForConnectBlock
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2

class ProfileNotifyStep(
  private val info: CallToActionState,
  private val notify: suspend (UiEvent) -> Unit,
  private val profile: Profile2,
): ConnectStep {
  override suspend fun execute() {
    // Suspends until the notify callback returns, so execute ends only after the event is handled.
    notify(
      ProposePremiumForConnectBlock(profile)
    )
  }
}
