package com.zalvara.android.data.models.relationship

/**
 * Relationship event: open the chat with the profile.
 */
data class WriteMessage(val profileId: String) : RelationshipEvents()
