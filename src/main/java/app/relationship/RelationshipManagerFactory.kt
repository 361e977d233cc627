/*
 * Holds the shared dependencies for relationship managers and combines them with a coroutine scope
 * that the caller supplies on each call. Each call builds a new CallToActionRelationshipManager,
 * so the managers share these dependency instances but each one gets its own scope.
 */
package app.relationship

import app.cta.CtaActionLabelMapper
import app.cta.state.CallToActionStateFactory
import kotlinx.coroutines.CoroutineScope
import app.dispatchers.DispatcherProvider
import app.engagement.cta.RelationshipSessionFactory
import app.engagement.photorequest.AlneLixUseCasePort
import calltoaction.status.RelationshipStatusResolver
import com.zalvara.kmm.engagement.callToAction.domain.usecase.relationship_manager.CallToActionRelationshipManager
import com.zalvara.kmm.engagement.callToAction.domain.usecase.relationship_manager.IRelationshipManager
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListingRepository
import profile.repository.ProfileSource

@Deprecated("Use IRelationshipManager directly instead")
class RelationshipManagerFactory(
    private val ctaParser: RelationshipStatusResolver,
    private val dispatchers: DispatcherProvider,
    private val alneLixUseCasePort: AlneLixUseCasePort,
    private val relationshipRepository: ProfileSource,
    private val relationshipInfoFactory: CallToActionStateFactory,
    private val ctaActionProcessorFactory: RelationshipSessionFactory,
    private val profileRepository: ProfileListingRepository,
    private val profileActionMessages: CtaActionLabelMapper,
) {
    /**
     * The caller's scope is passed through unchanged and is the only argument that the factory
     * doesn't hold itself.
     */
    fun createRelationshipManager(
        coroutineScope: CoroutineScope,
    ): IRelationshipManager {
        // The arguments are positional, and the last two are in a different order than the
        // constructor fields. Any change here must follow the manager's parameter order.
        return CallToActionRelationshipManager(
            ctaParser,
            dispatchers,
            coroutineScope,
            alneLixUseCasePort,
            relationshipRepository,
            relationshipInfoFactory,
            ctaActionProcessorFactory,
            profileActionMessages,
            profileRepository
        )
    }
}
