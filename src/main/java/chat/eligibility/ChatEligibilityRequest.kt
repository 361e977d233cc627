/*
 * Input to an eligibility check; toString prints both fields under the label RequestDTO.
 */
package chat.eligibility

import com.zalvara.android.data.models.relationship.RelationshipStatus

data class ChatEligibilityRequest(
    val status: RelationshipStatus,
    val displayName: String
) {
    override fun toString(): String = "RequestDTO(status=$status, displayName=$displayName)"
}
