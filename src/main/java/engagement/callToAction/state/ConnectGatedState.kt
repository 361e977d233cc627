/*
 * Represents the gated connect CTA for one profile and forwards connect to the
 * RelationshipController it holds.
 */
package engagement.callToAction.state

import app.engagement.cta.RelationshipController

data class ConnectGatedState(
    override val profileId: String,
    private val actionProcessor: RelationshipController
) : CtaViewState(),
    ConnectActionListener {

    /**
     * The controller is not compared: two gated states match when their profile ids are equal.
     */
    override fun isSameState(ctaViewState: CtaViewState): Boolean {
        return ctaViewState is ConnectGatedState &&
                profileId == ctaViewState.profileId
    }

    override fun connect() {
        actionProcessor.connect()
    }
}
