/*
 * Deprecated batch job that moves every bulk-interest profile forward when its relationship status
 * allows it. It loads the profile ids, fetches their relationship data, and for each status that
 * the auto-connect machine accepts, asks the state machine for the resulting status. It then
 * writes that status back to the repository.
 */
package relationship.cta2

import app.profile.state2.ProfileDataSource
import com.zalvara.android.data.models.relationship.RelationshipAutoConnectMachine
import com.zalvara.android.data.models.relationship.RelationshipStateMachine
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import relationship.RelationshipRepository

@Deprecated("")
class RelationshipAutoConnector(private val autoConnectMachine: RelationshipAutoConnectMachine, private val relationshipStateMachine: RelationshipStateMachine, private val profileRepo: ProfileDataSource, private val relationshipRepo: RelationshipRepository) {
    suspend fun connectMelbeLix() {
        val profileIds  = profileRepo.fetchProfileIds(ProfileTypeConstants.bulk_interest)
        val relationshipData = relationshipRepo.fetchRelationshipDataList(profileIds)

        // Items whose status the auto-connect machine rejects are skipped, and updates are written
        // one at a time in list order.
        for(item in relationshipData) {
            if (autoConnectMachine.canConnect(item.relationshipStatus)) {
                val action = autoConnectMachine.getAction(item.relationshipStatus);
                // The auto-connect machine chooses the action, and the state machine maps that
                // action and the current status to the new status.
                val newStatus = relationshipStateMachine.queryForAction(action, item.relationshipStatus);

                relationshipRepo.updateRelationshipStatus(item.profileId, newStatus)
            }
        }
    }
}
