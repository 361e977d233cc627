/*
 * View state for a profile not yet contacted, carrying the access type and the premium, VIP,
 * ignored, select and filtered-out flags. Connect, Reportable2, Resettable and
 * HandleActionListener calls forward to the RelationshipController by delegation. Cancellable,
 * Sendable and Reportable are implemented without delegation.
 */
package engagement.callToAction.state

import app.engagement.cta.RelationshipController
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType

data class NotContactedState(
    override val profileId: String,
    val accessType: AccessType,
    val isPremiumUser: Boolean,
    val isVip: Boolean,
    val isIgnored: Boolean,
    private val isSelect: Boolean,
    private val isFilteredOut: Boolean,
    private val actionProcessor: RelationshipController
) : CtaViewState(), ConnectActionListener by actionProcessor,
    Reportable2 by actionProcessor, Resettable by actionProcessor,
    Cancellable, Sendable, HandleActionListener by actionProcessor, Reportable {

    /**
     * Compares all seven values other than actionProcessor. The private isSelect and isFilteredOut
     * are reachable on the other object because it has been smart-cast to this same class.
     */
    override fun isSameState(ctaViewState: CtaViewState) =
        ctaViewState is NotContactedState
                && profileId == ctaViewState.profileId
                && accessType == ctaViewState.accessType
                && isPremiumUser == ctaViewState.isPremiumUser
                && isVip == ctaViewState.isVip
                && isIgnored == ctaViewState.isIgnored
                && isSelect == ctaViewState.isSelect
                && isFilteredOut == ctaViewState.isFilteredOut

    /**
     * Lists the private flags too, so log output shows every value that isSameState compares.
     */
    override fun toString(): String =
        "NotContactedState(profileId=$profileId, accessType=$accessType, isPremiumUser=$isPremiumUser," +
                " isVip=$isVip, isIgnored=$isIgnored, isSelect=$isSelect, isFilteredOut=$isFilteredOut," +
                " actionProcessor=$actionProcessor)"
}
