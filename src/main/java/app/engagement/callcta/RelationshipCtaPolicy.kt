/*
 * Contract deciding, for each RelationshipStatus, whether a call to action is allowed and which
 * CtaAction applies.
 */
package app.engagement.callcta

import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus

interface RelationshipCtaPolicy {
    fun isEligible(status: RelationshipStatus): Boolean
    fun ctaFor(status: RelationshipStatus): CtaAction
}
