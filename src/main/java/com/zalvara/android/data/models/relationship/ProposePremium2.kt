package com.zalvara.android.data.models.relationship

/**
 * Relationship event: propose premium for a recently joined profile.
 */
data class ProposePremium2(val profileId: String) : RelationshipEvents()
