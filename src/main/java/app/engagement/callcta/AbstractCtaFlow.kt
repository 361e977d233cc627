/*
 * Runs a contact action: when access is free it shows the contact details, and otherwise it
 * proposes premium. On both paths the UI is notified before anything is tracked. Subclasses supply
 * the intent, the view type and the last tracked event.
 */
package app.engagement.callcta

import app.cta.state.CallToActionState
import app.engagement.state.ProposePremium3
import app.engagement.state.UiEvent
import app.engagement.state.ViewContactDetail
import com.zalvara.kmm.engagement.callToAction.domain.model.PremiumIntent
import com.zalvara.kmm.engagement.callToAction.domain.model.ViewContactType
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import com.zalvara.android.tracking.TrackableEvent

abstract class AbstractCtaFlow(
    private val info: CallToActionState,
    private val notify: suspend (UiEvent) -> Unit,
    private val track: suspend (TrackableEvent) -> Unit,
    private val profile: Profile2,
) {

    abstract suspend fun getTrackEvent(): TrackableEvent

    abstract val intent: PremiumIntent
    abstract val viewType: ViewContactType
    /**
     * isMemberEligible is a suspend call, and execute queries it again below instead of reusing
     * this result.
     */
    protected suspend fun checkFreeContact() = info.isProfileVisible || info.isMemberEligible()
    suspend fun execute() {
        if (!checkFreeContact()) {
            notify(ProposePremium3(profile, intent))
            track(getTrackEvent())
            return
        }

        notify(ViewContactDetail(profile, info.isProfileVisible, info.isMemberEligible(), viewType))
        // For example, a visible profile with a member who is not eligible also logs
        // view_contact_free before the subclass event.
        if (!info.isMemberEligible()) track(TrackableEvent.view_contact_free)
        track(getTrackEvent())
    }
}
