/*
 * Defines the access check contract and shares one fixed list of six statuses that block access:
 * blocked, declined and cancelled, each for member or profile.
 */
package app.relationship.access

import com.zalvara.android.data.models.relationship.RelationshipStatus

interface RelationshipAccessPolicy {
    fun check(requestDTO: AccessRequestDto): AccessResponseDto

    companion object {
        private val BLOCKED_STATUSES = listOf(
            RelationshipStatus.MEMBER_BLOCKED,
            RelationshipStatus.PROFILE_BLOCKED,
            RelationshipStatus.MEMBER_DECLINED,
            RelationshipStatus.PROFILE_DECLINED,
            RelationshipStatus.PROFILE_CANCELLED,
            RelationshipStatus.MEMBER_CANCELLED
        )

        /**
         * Exposes the private list so every implementation reads the same statuses.
         */
        val blockedStatuses: List<RelationshipStatus>
            get() = BLOCKED_STATUSES
    }
}
