/*
 * Keeps a saved relationship status for each profile so that a status change can be undone. Add
 * records a status, Commit discards it, and Rollback passes the saved status to the caller's
 * callback and then discards it. A later Add for the same profile replaces the earlier status.
 */
package app.engagement.rollback

import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus

class RelationshipRollbackStore:RollbackCoordinator {

    private val rollbackMap = HashMap<String, RelationshipStatus>()

    override suspend fun handle(requestDTO: RollbackCoordinator.RollbackRequest) {
        when(requestDTO) {
            is RollbackCoordinator.RollbackRequest.Add->{ rollbackMap[requestDTO.profileId] = requestDTO.status }
            is RollbackCoordinator.RollbackRequest.Commit-> { forget(requestDTO.profileId) }
            is RollbackCoordinator.RollbackRequest.Rollback -> { rollbackProfile(requestDTO.profileId,requestDTO.onProfileIdExistUpdateRelationshipStatus) }
        }
    }

    /**
     * A Rollback for a profile with no saved status does nothing.
     */
    private suspend fun rollbackProfile(profileId:String,onProfileIdExistUpdateRelationshipStatus: suspend (String, RelationshipStatus) -> Unit){
        if(rollbackMap.containsKey(profileId)) {
            // The callback runs before the entry is removed, so if it throws, the saved status
            // stays in the map.
            onProfileIdExistUpdateRelationshipStatus(profileId,rollbackMap[profileId] ?: throw IndexOutOfBoundsException("No Profile with $profileId found in rollback map"))
            forget(profileId)
        }
    }

    private fun forget(profileId:String){
        rollbackMap.remove(profileId)
    }
}
