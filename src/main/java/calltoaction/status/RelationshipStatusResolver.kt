package calltoaction.status

import app.cta.state.CallToActionState
import app.engagement.cta.RelationshipController
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus
import engagement.callToAction.state.CtaViewState

/**
 * Resolves the call-to-action view state of a profile from its relationship status.
 */
internal interface RelationshipStatusResolver {
    /**
     * Suspending, so it must be called from a coroutine or another suspend function.
     */
    suspend fun resolveStatus(
        profileId: String,
        info: CallToActionState,
        actionProcessor: RelationshipController,
        relationshipStatus: RelationshipStatus
    ): CtaViewState
}
