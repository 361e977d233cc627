package com.zalvara.android.data.models.relationship

import com.zalvara.kmm.engagement.callToAction.domain.model.PremiumIntent

/**
 * Relationship event: propose premium for the intent the member showed.
 */
data class ProposePremium(val premiumIntent: PremiumIntent) : RelationshipEvents()
