package com.zalvara.android.data.models.relationship

/**
 * Relationship event: open the payment screen for the profile.
 */
data class Upgrade(val profileId: String) : RelationshipEvents()
