/*
 * Equality test for distinctUntilChanged that also builds a trace line with the tag, the distinct
 * result and the new state, giving the same answer as CtaDistinctComparator.
 */
package app.chat.messaging

import app.callToAction.presentation.ProfileContract

internal class CtaDistinctLogger(
    private val controller: ConnectCtaController,
    private val tag: String
) : (ProfileContract.CtaEvent.CtaState, ProfileContract.CtaEvent.CtaState) -> Boolean {
    override fun invoke(
        oldState: ProfileContract.CtaEvent.CtaState,
        newState: ProfileContract.CtaEvent.CtaState
    ): Boolean {
        val distinct = newState.state.isDistinctFrom(oldState.state)
        // Trace text is built here but not written out anywhere.
        val logTag = controller.logTag
        val message = "ctaState distinct for $tag distinct: $distinct state: $newState"
        // A true result makes distinctUntilChanged drop the new value, so only distinct states
        // pass downstream.
        return !distinct
    }
}
