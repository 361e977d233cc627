/*
 * A relationship event that holds the profile id and compliment type; the premium pitch flag
 * defaults to false.
 */
package com.zalvara.android.data.models.relationship

import com.zalvara.kmm.engagement.profile.compliments.domain.enums.ComplimentType

data class NotifyComplimentSent(
    val profileId: String,
    val canShowPremiumPitch: Boolean = false,
    val complimentType: ComplimentType
) : RelationshipEvents()
