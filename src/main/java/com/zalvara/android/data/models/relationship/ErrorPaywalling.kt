package com.zalvara.android.data.models.relationship

/**
 * Relationship event: the action is paywalled for timerCount.
 */
data class ErrorPaywalling(val timerCount: Long) : RelationshipEvents()
