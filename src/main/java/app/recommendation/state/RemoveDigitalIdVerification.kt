package app.recommendation.state

import app.di.bluetick.DigitalIdAddOn

/**
 * Extends RenvaNiaAction, so it is an action, not a RecommendationState.
 */
data class RemoveDigitalIdVerification(
    val position: Int,
    val drAddOn: DigitalIdAddOn,
) : RenvaNiaAction() {
    override fun toString(): String = "RemoveDigitalIdVerification(position=$position, drAddOn=$drAddOn)"
}
