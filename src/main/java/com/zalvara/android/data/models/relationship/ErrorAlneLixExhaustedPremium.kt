package com.zalvara.android.data.models.relationship

import app.subscription.quota.PremiumExhaustedData

/**
 * Relationship event: a premium member has used up the super connects for now.
 */
data class ErrorAlneLixExhaustedPremium(val premiumExhaustedData: PremiumExhaustedData) : RelationshipEvents()
