/*
 * Maps a relationship status to the connect-type action it allows. Seven statuses are eligible.
 * Among them, PROFILE_CONTACTED, PROFILE_FILTERED_CONTACTED and MEMBER_DECLINED yield ACCEPT, and
 * the rest yield CONNECT. ctaFor rejects every other status, so callers should call isEligible
 * first.
 */
package app.engagement.callcta

import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction.ACCEPT
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction.CONNECT
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus.MEMBER_CANCELLED
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus.MEMBER_DECLINED
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus.MEMBER_FILTERED
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus.NOT_CONTACTED
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus.PROFILE_CONTACTED
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus.PROFILE_FILTERED
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus.PROFILE_FILTERED_CONTACTED

class ConnectStatusPolicyImpl : RelationshipCtaPolicy {
    override fun isEligible(status: RelationshipStatus): Boolean {
        return when (status) {
            NOT_CONTACTED, PROFILE_CONTACTED, PROFILE_FILTERED, PROFILE_FILTERED_CONTACTED, MEMBER_CANCELLED,
            MEMBER_DECLINED, MEMBER_FILTERED -> true

            else -> false
        }
    }

    override fun ctaFor(status: RelationshipStatus): CtaAction {
        // An ineligible status throws UnsupportedOperationException naming that status instead of
        // falling back to a default action.
        if (!isEligible(status)) throw UnsupportedOperationException("Status is not compatible to get connected $status")
        return when (status) {
            PROFILE_CONTACTED, PROFILE_FILTERED_CONTACTED, MEMBER_DECLINED -> ACCEPT
            else -> CONNECT
        }
    }
}
