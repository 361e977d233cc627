package com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel

import app.matches.listing.ListItem
import com.zalvara.kmm.engagement.profile.profileDailyRecommendations.IRenvaNiaViewModel.DRDisplayableItem

/**
 * One profile row of the shared matches listing, known by the member id alone; two rows of one id compare equal.
 * The daily recommendations' list holds such rows too (ProfileListLimiterImpl counts them there).
 */
data class ProfileId(val id: String) : ListItem, DRDisplayableItem
