/*
 * Turns each become-verified action into a tracking call with the matching layer event. The two
 * button clicks also post an event for the view to react to, while Shown only tracks. The tracking
 * call always runs before the event is posted.
 */
package app.inject

import app.viewmodel.BaseViewModel
import com.zalvara.android.tracking.BecomeVerifiedMemberLayerEvent
import digitalid.verification.DigitalIdTracker

class BecomeVerifiedMemberViewModel(
    private val tracker: DigitalIdTracker,
) : BaseViewModel<BecomeVerifiedState, BecomeVerifiedEvent>() {

    fun handleAction(action: BecomeVerifiedAction) {
        // Every action case is covered, so the when has no else branch.
        when (action) {

            is BecomeVerifiedAction.Shown -> {
                tracker.trackBecomeVerifiedMemberLayer(
                    BecomeVerifiedMemberLayerEvent.become_verified_member_layer_shown
                )
            }

            is BecomeVerifiedAction.VerifyNowClicked -> {
                tracker.trackBecomeVerifiedMemberLayer(
                    BecomeVerifiedMemberLayerEvent.become_verified_member_layer_verify_now_cta
                )
                event.postValue(VerifyNowEvent)
            }

            is BecomeVerifiedAction.CloseClicked -> {
                tracker.trackBecomeVerifiedMemberLayer(
                    BecomeVerifiedMemberLayerEvent.become_verified_member_layer_close_cta
                )
                event.postValue(CloseEvent)
            }
        }
    }
}
