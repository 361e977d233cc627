/*
 * Picks one step from the call-to-action state and runs it at once. A member who is not blocked
 * gets the confirmation message. Otherwise visibility, eligibility and acceptance choose between
 * CartDetails2 and FirebaseTracker.
 */
package app.engagement.callcta

import app.cta.state.CallToActionState
import app.engagement.state.UiEvent
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import com.zalvara.android.tracking.TrackableEvent

object EngagementRouter {
    suspend fun handle(
        info: CallToActionState,
        notify: suspend (UiEvent) -> Unit,
        track: suspend (TrackableEvent) -> Unit,
        profile: Profile2
    ) {
        // Branches are tested top-down, so the blocked check wins over visibility; reordering them
        // changes which step runs.
        when {
            !info.isMemberBlocked() -> ConfirmationState(notify)
            //Profile Visible
            info.isProfileVisible() -> CartDetails2(notify, track, profile)
            //User is not eligible and not Accepted by Opponent
            !info.isMemberEligible() && !info.isProfileAccepted() -> FirebaseTracker(notify, track, profile)
            else -> CartDetails2(notify, track, profile)
        }.run()
    }
}
