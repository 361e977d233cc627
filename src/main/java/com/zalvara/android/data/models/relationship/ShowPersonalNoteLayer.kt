/*
 * A relationship event whose only payload is the compliment location.
 */
package com.zalvara.android.data.models.relationship

import com.zalvara.kmm.engagement.profile.compliments.domain.enums.ComplimentLocation

data class ShowPersonalNoteLayer(val complimentLocation: ComplimentLocation) : RelationshipEvents()
