/*
 * Maps each blocking relationship status to a disabled response that carries a chat_window_ error
 * key, and enables chat with no error code for every other status.
 */
package chat.eligibility

import com.zalvara.android.data.models.relationship.RelationshipStatus

class DefaultChatEligibilityChecker: ChatEligibilityChecker {
    override fun checkEligibility(requestDTO: ChatEligibilityRequest): ChatEligibilityResponse {
        val name = requestDTO.displayName
        // Any status not listed here falls to the else branch and enables chat, so a status that
        // should block chat must be given its own case.
        return when(requestDTO.status) {
            RelationshipStatus.MEMBER_DECLINED -> ChatEligibilityResponse(enable = false, errorCode = "chat_window_member_declined")
            RelationshipStatus.PROFILE_DECLINED -> ChatEligibilityResponse(enable = false, errorCode = "chat_window_profile_declined")
            RelationshipStatus.PROFILE_CANCELLED -> ChatEligibilityResponse(enable = false, errorCode = "chat_window_profile_cancelled")
            RelationshipStatus.MEMBER_CANCELLED -> ChatEligibilityResponse(enable = false, errorCode = "chat_window_member_cancelled")
            // All three filtered statuses share one error key, so a caller cannot tell them apart
            // from the response alone.
            RelationshipStatus.PROFILE_FILTERED, RelationshipStatus.PROFILE_FILTERED_CONTACTED, RelationshipStatus.MEMBER_FILTERED -> ChatEligibilityResponse(enable = false, errorCode = "chat_window_profile_filtered_contacted")
            RelationshipStatus.SAME_GENDER -> ChatEligibilityResponse(enable = false, errorCode = "chat_window_same_gender")
            RelationshipStatus.MEMBER_BLOCKED -> ChatEligibilityResponse(enable = false, errorCode = "chat_window_member_blocked")
            RelationshipStatus.PROFILE_BLOCKED -> ChatEligibilityResponse(enable = false, errorCode = "chat_window_offline_request")
            else -> ChatEligibilityResponse(enable = true)
        }
    }
}
