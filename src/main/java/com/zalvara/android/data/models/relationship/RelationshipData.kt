package com.zalvara.android.data.models.relationship

/** Where the member's relationship with one profile stands. */
data class RelationshipData(val profileId: String, val relationshipStatus: RelationshipStatus)
