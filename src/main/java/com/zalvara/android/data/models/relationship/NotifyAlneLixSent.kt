package com.zalvara.android.data.models.relationship

/**
 * Relationship event: a super connect was sent.
 */
object NotifyAlneLixSent : RelationshipEvents()
