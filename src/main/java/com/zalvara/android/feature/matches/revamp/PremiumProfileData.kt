/*
 * Wraps a profile id as a list item for the premium profiles list.
 */
package com.zalvara.android.feature.matches.revamp

import com.zalvara.android.feature.matches.revamp.data.ProfileId
import app.matches.listing.ListItem

data class PremiumProfileData(
    val profileId : ProfileId
) : ListItem
