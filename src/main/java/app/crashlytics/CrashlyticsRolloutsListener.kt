/*
 * Turns each rollout assignment of a changed rollouts state into a RolloutAssignmentEntry, copying
 * its five fields in order, and passes the complete list to the injected UserMetadata in one call
 * before logging.
 */
package app.crashlytics

import metadata.RolloutAssignmentEntry
import metadata.UserMetadata
import rollouts.RolloutsState
import rollouts.RolloutsStateSubscriber

/**
 * Rollouts state subscriber that keeps crashlytics' rollout state in sync.
 */
class CrashlyticsRolloutsListener(private val userMetadata: UserMetadata) :
    RolloutsStateSubscriber {

    override fun onRolloutsStateChanged(rolloutsState: RolloutsState) {
        userMetadata.updateRolloutAssignments(
            rolloutsState.rolloutAssignments.map { assignment ->
                RolloutAssignmentEntry.create(
                    assignment.rolloutId,
                    assignment.variantId,
                    assignment.variantName,
                    assignment.parameterId,
                    assignment.parameterValue
                )
            }
        )
        // Logged only after the update call returns, so it is skipped if that call throws.
        AppLogger.getLogger().log("Updated Crashlytics Rollout State")
    }
}
