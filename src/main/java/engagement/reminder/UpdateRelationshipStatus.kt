/*
 * Defines the sync contract and its request types: a sealed SyncRequest whose three variants carry
 * a profile id plus the data each kind of update needs.
 */
package engagement.reminder

import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus

interface UpdateRelationshipStatus {

    sealed class SyncRequest {
        data class ForConnect(
            val profileId: String,
            val relationshipStatus: RelationshipStatus,
            val isSuper: Boolean
        ) : SyncRequest()

        data class Default(
            val profileId: String,
            val relationshipStatus: RelationshipStatus
        ) : SyncRequest()

        /**
         * ForRemind holds only the profile id, with no status.
         */
        data class ForRemind(val profileId: String) : SyncRequest()
    }

    suspend fun sync(requestDTO: SyncRequest)
}
