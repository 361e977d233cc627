/*
 * View state for an accepted profile. Reportable, cancel, remind, Dismissable, Closeable, call and
 * Reportable2 calls forward to the RelationshipController by delegation. Cancellable and Sendable
 * are implemented without delegation.
 */
package engagement.callToAction.state

import app.engagement.cta.RelationshipController
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType

/**
 * Only profileId and actionProcessor are required. For example, ProfileAcceptedState(id,
 * actionProcessor = c) gets AccessType.DEFAULT with both flags false, and the controller must be
 * passed by name when the defaults are skipped.
 */
data class ProfileAcceptedState(
    override val profileId: String,
    val accessType: AccessType = AccessType.DEFAULT,
    val isVip: Boolean = false,
    val isSuper: Boolean = false,
    private val actionProcessor: RelationshipController
) : CtaViewState(), Reportable by actionProcessor, CancelActionListener by actionProcessor,
    HandleActionListener by actionProcessor, Cancellable, Sendable, Dismissable by actionProcessor,
    Closeable by actionProcessor, CallActionListener by actionProcessor,
    Reportable2 by actionProcessor {

    /**
     * Matches on type, profileId, accessType, isVip and isSuper, and ignores the controller.
     */
    override fun isSameState(ctaViewState: CtaViewState) =
        ctaViewState is ProfileAcceptedState
                && profileId == ctaViewState.profileId
                && accessType == ctaViewState.accessType
                && isVip == ctaViewState.isVip
                && isSuper == ctaViewState.isSuper

    override fun toString() = "ProfileAcceptedState(" +
            "profileId=$profileId," +
            " accessType=$accessType," +
            " isVip=$isVip," +
            " isSuper=$isSuper," +
            " actionProcessor=$actionProcessor" +
            ")"

}
