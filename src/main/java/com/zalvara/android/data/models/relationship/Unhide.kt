package com.zalvara.android.data.models.relationship

/**
 * Relationship event: the member's own profile is hidden; hidden_status is the days text.
 */
data class Unhide(val hidden_status: String) : RelationshipEvents()
