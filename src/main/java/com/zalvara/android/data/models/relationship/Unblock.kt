package com.zalvara.android.data.models.relationship

/**
 * Relationship event: the member asks to unblock the profile.
 */
object Unblock : RelationshipEvents()
