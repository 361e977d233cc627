/*
 * Call-to-action view state for a contacted member, carrying the profile id, access type, remind
 * flags, membership tag, tier flags and reminder data. Most action interfaces, including cancel,
 * call, remind, Reportable2 and Blockable, are met by Kotlin delegation, so calling them on the
 * state forwards to the supplied RelationshipController. Reportable, Cancellable and Sendable are
 * implemented without delegation.
 */
package engagement.callToAction.state

import app.engagement.cta.RelationshipController
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType
import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership
import com.zalvara.kmm.engagement.profile.data.repository.network.model.RelationshipActions2

/**
 * canRemind is private, so only this class's own code, isSameState and toString, reads it.
 */
data class MemberContactedState(
    override val profileId: String,
    val accessType: AccessType,
    private val canRemind: Boolean,
    val isRemindActive: Boolean,
    val isFilteredOut: Boolean,
    val membershipTag: GlobalMembership?,
    val isSuper: Boolean,
    val isVip: Boolean,
    val isPremiumUser: Boolean,
    private val actionProcessor: RelationshipController,
    val remindCTAState: RelationshipActions2.Reminder?,
) : CtaViewState(), Reportable, Cancellable, Sendable, CancelActionListener by actionProcessor,
    Dismissable2 by actionProcessor, Dismissable by actionProcessor, Closeable by actionProcessor,
    CallActionListener by actionProcessor, Reportable2 by actionProcessor, HandleActionListener by actionProcessor,
    Blockable by actionProcessor {

    /**
     * Compares every constructor value except actionProcessor, so two states that wrap different
     * controller instances still count as the same, and any other CtaViewState subtype gives
     * false. A property added to the constructor but not here would change without this check
     * noticing.
     */
    override fun isSameState(ctaViewState: CtaViewState) =
        ctaViewState is MemberContactedState
                && profileId == ctaViewState.profileId
                && accessType == ctaViewState.accessType
                && canRemind == ctaViewState.canRemind
                && isRemindActive == ctaViewState.isRemindActive
                && isFilteredOut == ctaViewState.isFilteredOut
                && membershipTag == ctaViewState.membershipTag
                && isSuper == ctaViewState.isSuper
                && isVip == ctaViewState.isVip
                && isPremiumUser == ctaViewState.isPremiumUser
                && remindCTAState == ctaViewState.remindCTAState

    /**
     * Written by hand, yet it prints the same fields in the same order as the generated data class
     * toString, including private canRemind and the controller's own toString text.
     */
    override fun toString(): String {
        return "MemberContactedState(profileId=$profileId," +
                " accessType=$accessType, canRemind=$canRemind, isRemindActive=$isRemindActive," +
                " isFilteredOut=$isFilteredOut, membershipTag=$membershipTag, isSuper=$isSuper, isVip=$isVip," +
                " isPremiumUser=$isPremiumUser, actionProcessor=$actionProcessor, remindCTAState=$remindCTAState)"
    }

}
