/*
 * Answers whether a RelationshipStatus counts as contacted; ContactedStatusChecker implements it.
 */
package app.engagement.photorequest

import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus

interface ContactDirectlyUiCase {
    fun isContacted(contactStatus:RelationshipStatus): Boolean
}
