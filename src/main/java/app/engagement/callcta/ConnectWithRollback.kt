/*
 * Adds nothing of its own: it passes its three arguments by name to RelationshipCtaBase, so all
 * behaviour comes from that base.
 */
package app.engagement.callcta

import app.engagement.rollback.RollbackCoordinator
import engagement.reminder.UpdateRelationshipStatus

class ConnectWithRollback(
  profileId: String,
  rollbackCoordinator: RollbackCoordinator,
  updateRelationshipStatus: UpdateRelationshipStatus
) :
  RelationshipCtaBase(
    profileId = profileId,
    rollbackCoordinator = rollbackCoordinator,
    updateRelationshipStatus = updateRelationshipStatus
  )
