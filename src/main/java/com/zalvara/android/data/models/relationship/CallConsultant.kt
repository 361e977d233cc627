package com.zalvara.android.data.models.relationship

/**
 * Relationship event: show the VIP consultant for the profile.
 */
data class CallConsultant(val profileId: String) : RelationshipEvents()
