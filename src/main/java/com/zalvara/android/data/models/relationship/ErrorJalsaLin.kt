package com.zalvara.android.data.models.relationship

/**
 * Relationship event: the action needs the upgrade layer for the profile.
 */
object ErrorJalsaLin : RelationshipEvents()
