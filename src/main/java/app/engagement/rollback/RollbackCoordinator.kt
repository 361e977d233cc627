/*
 * Defines the three requests a rollback store accepts: Add records a profile's status, Commit
 * drops it, and Rollback restores it through a suspend callback that gets the profile id and the
 * saved status.
 */
package app.engagement.rollback

import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus

interface RollbackCoordinator {

    sealed class RollbackRequest {
        data class Commit(val profileId: String): RollbackRequest()
        data class Add(val profileId: String, val status:RelationshipStatus): RollbackRequest()
        data class Rollback(
            val profileId: String,
            val onProfileIdExistUpdateRelationshipStatus:suspend (String, RelationshipStatus) -> Unit
        ): RollbackRequest()
    }

    suspend fun handle(requestDTO: RollbackRequest)
}
