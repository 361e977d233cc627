/*
 * A decline event for one profile: the id is required, and the section data and name may be null.
 */
package com.zalvara.android.data.models.relationship

import com.zalvara.android.feature.profile.detail.data.SectionData

data class Decline(
    val data: List<SectionData>?,
    val profileName: String?,
    val profileId:String
) : RelationshipEvents()
