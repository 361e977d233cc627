package com.zalvara.android.data.models.relationship

/**
 * Relationship event: propose premium for a recently joined profile.
 */
data class ProposePremiumForRecentlyJoinedProfile(val profileId: String) : RelationshipEvents()
