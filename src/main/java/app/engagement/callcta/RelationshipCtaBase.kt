/*
 * Gives CTA classes a rollback of the relationship status for one profile: rollback asks the
 * coordinator to roll back profileId, passing a reference to a function that syncs a given status
 * through UpdateRelationshipStatus.
 */
package app.engagement.callcta

import app.engagement.rollback.RollbackCoordinator
import app.engagement.rollback.RollbackCoordinator.RollbackRequest
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus
import engagement.reminder.UpdateRelationshipStatus
import engagement.reminder.UpdateRelationshipStatus.SyncRequest

abstract class RelationshipCtaBase(
    private val profileId:String,
    private val rollbackCoordinator: RollbackCoordinator,
    private val updateRelationshipStatus: UpdateRelationshipStatus
) {


    private suspend fun rollbackRelationship(){
        rollbackCoordinator.handle(RollbackRequest.Rollback(profileId, ::updateRelationshipStatus))
    }

    /**
     * Its profileId parameter shadows the field, so the sync uses whatever id the coordinator
     * passes in.
     */
    private suspend fun updateRelationshipStatus(profileId: String, relationshipStatus: RelationshipStatus) {
        updateRelationshipStatus.sync(SyncRequest.Default(profileId, relationshipStatus))
    }

    open suspend fun rollback() {
        rollbackRelationship()
    }
}
