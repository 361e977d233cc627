/*
 * Equality test for distinctUntilChanged: two CtaState values count as the same when the new inner
 * state is not distinct from the old one.
 */
package app.chat.messaging

import app.callToAction.presentation.ProfileContract

internal object CtaDistinctComparator :
    (ProfileContract.CtaEvent.CtaState, ProfileContract.CtaEvent.CtaState) -> Boolean {
    override fun invoke(
        oldState: ProfileContract.CtaEvent.CtaState,
        newState: ProfileContract.CtaEvent.CtaState
    ) = !newState.state.isDistinctFrom(oldState.state)
}
