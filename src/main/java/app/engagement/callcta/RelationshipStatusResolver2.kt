/*
 * Suspending contract that turns a raw status string into a RelationshipStatus; isSelf defaults to
 * false.
 */
package app.engagement.callcta

import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus

interface RelationshipStatusResolver2 {
    suspend fun resolve(status: String, isSelf: Boolean = false): RelationshipStatus
}
