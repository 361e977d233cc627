/*
 * Applies a relationship-status change in two places, the ProfileReminderRepository and the
 * ProfileStatusListener port. sync branches on the SyncRequest variant, and for each one writes to
 * the repository first, then notifies the listener with the same profile id. Because the calls run
 * in sequence, an exception from the repository write means the listener is never notified.
 */
package engagement.reminder

import app.engagement.ProfileStatusListener
import com.zalvara.kmm.engagement.profile.data.repository.network.model.RelationshipActions
import profile.reminder.ProfileReminderRepository

internal class DefaultReminderStatusSync(
    private val dao: ProfileReminderRepository,
    private val kmmProfileStatusSyncToNativePort: ProfileStatusListener
) : UpdateRelationshipStatus {

    override suspend fun sync(requestDTO: UpdateRelationshipStatus.SyncRequest) {
        when (requestDTO) {
            is UpdateRelationshipStatus.SyncRequest.ForConnect -> {
                // Connect stores the status with the isSuper flag, and the listener gets the same
                // flag through its super-specific update.
                dao.setContactStatus(
                    requestDTO.profileId,
                    requestDTO.relationshipStatus.value,
                    requestDTO.isSuper
                )
                kmmProfileStatusSyncToNativePort.updateProfileStatusSuper(
                    requestDTO.profileId,
                    requestDTO.relationshipStatus.value,
                    requestDTO.isSuper
                )
            }

            is UpdateRelationshipStatus.SyncRequest.Default -> {
                // Default records only the last contact status, with no super flag, and the
                // listener gets the plain status update.
                dao.setLastContactStatus(requestDTO.profileId, requestDTO.relationshipStatus.value)
                kmmProfileStatusSyncToNativePort.updateProfileStatus(
                    requestDTO.profileId,
                    requestDTO.relationshipStatus.value
                )
            }

            is UpdateRelationshipStatus.SyncRequest.ForRemind -> {
                // A remind request carries no status: it stores a hidden reminder whose only
                // interaction result is REMINDER_SENT_TODAY, then clears the profile's status in
                // the listener instead of updating it.
                dao.setReminder(
                    profileId = requestDTO.profileId,
                    reminder = RelationshipActions.Reminder(
                        isVisible = false,
                        interactionResult = listOf(
                            "REMINDER_SENT_TODAY"
                        )
                    )
                )
                kmmProfileStatusSyncToNativePort.clearProfileStatus(
                    requestDTO.profileId
                )
            }
        }


    }

}
