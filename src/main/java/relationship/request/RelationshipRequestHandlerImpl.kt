/*
 * Maps a request's code to a relationship status and stores that status for the request's profile
 * through the relationship repository. Codes are compared as exact strings, and any code not
 * listed leaves both repositories untouched. Only code "204" also uses the profile data source: it
 * sends an offline chat status before recording the acceptance.
 */
package relationship.request

import app.profile.state2.ProfileDataSource
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.feature.profile.detail.data.ChatStatus
import relationship.RelationshipRepository

class RelationshipRequestHandlerImpl(
    private val relationshipRepo: RelationshipRepository,
    private val profileDetailRepo: ProfileDataSource
) : RelationshipRequestHandler {
    override fun handle(requestDTO: RequestDTO) {
        val profileId = requestDTO.profileId
        // There is no else branch, so unknown or empty codes, and variants such as "0151" or "
        // 151", fall through silently.
        when (requestDTO.code) {
            "151" -> {
                relationshipRepo.updateRelationshipStatus(
                    profileId,
                    RelationshipStatus.SAME_GENDER
                )
            }
            "153" -> {
                relationshipRepo.updateRelationshipStatus(
                    profileId,
                    RelationshipStatus.MEMBER_DECLINED
                )
            }
            "154" -> {
                relationshipRepo.updateRelationshipStatus(
                    profileId,
                    RelationshipStatus.PROFILE_DECLINED
                )
            }
            "156" -> {
                relationshipRepo.updateRelationshipStatus(
                    profileId,
                    RelationshipStatus.MEMBER_CONTACTED_TODAY
                )
            }
            "161" -> {
                relationshipRepo.updateRelationshipStatus(
                    profileId,
                    RelationshipStatus.PROFILE_CANCELLED
                )
            }
            "162" -> {
                relationshipRepo.updateRelationshipStatus(
                    profileId,
                    RelationshipStatus.MEMBER_CANCELLED
                )
            }
            "204" -> {
                // This runs before the status update, so the offline chat status has already been
                // sent even if the update that follows throws.
                profileDetailRepo.sendChatStatus(profileId, ChatStatus.Offline, "Offline")
                relationshipRepo.updateRelationshipStatus(
                    profileId,
                    RelationshipStatus.MEMBER_ACCEPTED
                )
            }
        }
    }

}
