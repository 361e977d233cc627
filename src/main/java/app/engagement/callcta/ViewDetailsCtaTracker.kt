/*
 * Configures the shared CTA flow for the view-details button; it matches the call tracker except
 * for its premium intent and the VIEW_DETAILS_LISTING contact view type.
 */
package app.engagement.callcta

import app.cta.state.CallToActionState
import app.engagement.state.UiEvent
import com.zalvara.kmm.engagement.callToAction.domain.model.PremiumIntent
import com.zalvara.kmm.engagement.callToAction.domain.model.ViewContactType
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import com.zalvara.android.tracking.TrackableEvent

class ViewDetailsCtaTracker(
    info: CallToActionState,
    notify: suspend (UiEvent) -> Unit,
    track: suspend (TrackableEvent) -> Unit,
    profile: Profile2
) : AbstractCtaFlow(info,notify,track,profile) {

    override val intent: PremiumIntent get() = PremiumIntent.app_premiumcta_viewdetails

    override suspend fun getTrackEvent(): TrackableEvent {
        // Same rule as the call tracker: a free contact per the inherited checkFreeContact records
        // call-with-connect, otherwise preview.
        return if (checkFreeContact())
            TrackableEvent.profile_view_call_with_connect
        else TrackableEvent.profile_view_preview
    }

    override val viewType: ViewContactType get() = ViewContactType.VIEW_DETAILS_LISTING

}
