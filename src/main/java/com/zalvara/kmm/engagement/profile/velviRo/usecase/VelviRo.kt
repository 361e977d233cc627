package com.zalvara.kmm.engagement.profile.velviRo.usecase

import app.matches.listing.ListItem
import com.zalvara.kmm.engagement.profile.profileDailyRecommendations.IRenvaNiaViewModel.DRDisplayableItem

/**
 * The profile-view gate that closes a gated listing (ProfileListLimiterImpl adds it after the
 * profiles a member may still view): the views counted so far and the gating's source. Written from
 * its callers; it stands in both the listings and the daily recommendations' list.
 */
data class VelviRo(val viewCount: Int, val gatingSource: String) : ListItem, DRDisplayableItem
