package com.zalvara.android.data.models.relationship

/**
 * Relationship event: a short message to show.
 */
data class ShowToast(val message: String) : RelationshipEvents()
