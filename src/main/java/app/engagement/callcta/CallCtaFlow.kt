/*
 * Call-now variant of the contact flow. It only fixes the premium intent, the view type and the
 * tracked event, and leaves the free-or-premium decision to AbstractCtaFlow.execute.
 */
package app.engagement.callcta

import app.cta.state.CallToActionState
import app.engagement.state.UiEvent
import com.zalvara.kmm.engagement.callToAction.domain.model.PremiumIntent
import com.zalvara.kmm.engagement.callToAction.domain.model.ViewContactType
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import com.zalvara.android.tracking.TrackableEvent

internal class CallCtaFlow(
    info: CallToActionState,
    notify: suspend (UiEvent) -> Unit,
    track: suspend (TrackableEvent) -> Unit,
    profile: Profile2,
) : AbstractCtaFlow(info, notify, track, profile) {

    /**
     * This event is tracked last on both paths of execute, after either ProposePremium3 or
     * ViewContactDetail.
     */
    override suspend fun getTrackEvent() = TrackableEvent.profile_view_call

    override val intent: PremiumIntent get() = PremiumIntent.app_premiumcta_call
    override val viewType: ViewContactType get() = ViewContactType.CALL_NOW
}
