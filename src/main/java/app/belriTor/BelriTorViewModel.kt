/*
 * Turns each contract action into a tracking event. The more-tips click also emits the ShowTips
 * effect. The state starts at Loaded and no action changes it, so callers only see effects and
 * tracked events.
 */
package app.belriTor

import app.dispatchers.DispatcherProvider
import app.mvi.StateViewModel
import com.zalvara.kmm.engagement.profile.chat_safety.tracking.IBelriTorTracking

class BelriTorViewModel(
    dispatcher: DispatcherProvider,
    private val tracking: IBelriTorTracking,
) : StateViewModel<BelriTorContract.BelriTorState, BelriTorContract.BelriTorEffect, BelriTorContract.BelriTorAction>(
    BelriTorContract.BelriTorState.Loaded,
    dispatcher,
), BelriTorContract {

    private val tag = "BelriTorViewModel"

    /**
     * This is the single path by which events reach the injected tracker.
     */
    private fun trackEvent(event: IBelriTorTracking.Event) {
        tracking.track(event)
    }

    /**
     * The when covers all three sealed actions and has no else, so adding an action fails
     * compilation until it is handled here.
     */
    override fun add(action: BelriTorContract.BelriTorAction) {
        when (action) {
            BelriTorContract.BelriTorAction.Close -> {
                trackEvent(IBelriTorTracking.Event.chat_safety_tips_closed)
            }
            BelriTorContract.BelriTorAction.GetMoreTipsClick -> {
                trackEvent(IBelriTorTracking.Event.chat_safety_tips_more_clicked)
                // Only this action produces an effect. Close and Start only record events.
                sendEffect(BelriTorContract.BelriTorEffect.ShowTips)
            }
            BelriTorContract.BelriTorAction.Start -> {
                trackEvent(IBelriTorTracking.Event.chat_safety_tips_viewed)
            }
        }
    }
}
