/*
 * Carries a relationship status and membership text into an access check.
 */
package app.relationship.access

import com.zalvara.android.data.models.relationship.RelationshipStatus

data class AccessRequestDto(
    val status: RelationshipStatus,
    val profileMembership: String
) {
    override fun toString(): String = "RequestDTO(status=$status, profileMembership=$profileMembership)"
}
