package com.zalvara.android.data.models.relationship

/**
 * Relationship event: the sent request cannot be cancelled now.
 */
object CancelNotAllowed : RelationshipEvents()
