package com.zalvara.android.data.models.relationship

import com.zalvara.kmm.engagement.callToAction.domain.model.ViewContactType

/**
 * Relationship event: show the contact details of the profile.
 */
data class ViewContactDetail(
    val profileId: String,
    val isExclusiveUser: Boolean,
    val isCurrentPremiumUser: Boolean,
    val viewContactType: ViewContactType
) : RelationshipEvents()
