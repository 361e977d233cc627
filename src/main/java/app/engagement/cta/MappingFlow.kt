/*
 * Turns a flow of handler inputs into pairs of each input and its call-to-action state. Each
 * profile is flattened into relationship data, with its raw status, membership and hidden reason
 * converted through their from factories. That data is then mapped by the handler's relationship
 * check, and the input travels unchanged beside the resulting state.
 */
package app.engagement.cta

import app.cta.state.CallToActionState
import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus
import com.zalvara.kmm.engagement.profile.inboxListing.presentation.viewmodel.enums.ProfileHiddenReason
import engagement.callToAction.state.RelationshipCtaData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappingFlow(private val source: Flow<CtaActionHandler.Input>, private val handler: CtaActionHandler) : Flow<Pair<CtaActionHandler.Input, CallToActionState>> {
    /**
     * The flow is cold: each collection collects the source again. The next input is mapped only
     * after the downstream emit returns.
     */
    override suspend fun collect(collector: FlowCollector<Pair<CtaActionHandler.Input, CallToActionState>>) {
        source.collect(
            object : FlowCollector<CtaActionHandler.Input> {
            override suspend fun emit(value: CtaActionHandler.Input) {
                val profile = value.profileData
                // Every argument but the last is positional, so their order must follow the
                // RelationshipCtaData constructor.
                val check = RelationshipCtaData(
                    profile.id,
                    RelationshipStatus.from(profile.relationshipActions.status),
                    profile.relationshipActions.requestType,
                    GlobalMembership.from(profile.account.membership),
                    profile.relationshipActions.isBlocked,
                    profile.relationshipActions.isIgnored,
                    profile.account.isPremium,
                    profile.account.isDeleted,
                    profile.relationshipActions.isShortlisted,
                    profile.relationshipActions.canSendReminder,
                    profile.relationshipActions.isFiltered,
                    profile.relationshipActions.isContactViewed,
                    ProfileHiddenReason.from(
                        profile.other.hiddenReason
                    ),
                    profile.relationshipActions.isMutualMatch,
                    profile.relationshipActions.isMutualMatch,
                    profile.gatedData,
                    relationshipCtaType = profile.relationshipActions.ctaType)

                // The state is computed for every input, so repeated inputs are mapped again.
                val state = handler.relationshipCheck.map(check)
                collector.emit(value to state)
            }
        })
    }
}
