package com.zalvara.android.data.models.relationship

import com.zalvara.android.feature.profile.detail.data.RelationshipActions

/**
 * Relationship event: the reminder is gated for premium; reminder holds why.
 */
data class PremiumRemindGatingLayer(val reminder: RelationshipActions.Reminder) : RelationshipEvents()
