/*
 * Pairs a ProfileOptionData payload with a MetaKey in one immutable value.
 */
package com.zalvara.android.repo.profile.data

import com.zalvara.android.data.models.relationship.MetaKey

data class ProfileOptionDataHolder(
    val metaKey: MetaKey,
    val profileOptionData: ProfileOptionData
)
