package com.zalvara.android.data.models.relationship

import app.subscription.quota.FreeExhaustedData

/**
 * Relationship event: a free member has used up the super connects for now.
 */
data class ErrorAlneLixExhaustedFree(val freeExhaustedData: FreeExhaustedData) : RelationshipEvents()
