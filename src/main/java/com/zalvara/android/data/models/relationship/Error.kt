package com.zalvara.android.data.models.relationship

/**
 * Relationship event: an error to show with its header.
 */
data class Error(val header: String?, val message: String) : RelationshipEvents()
