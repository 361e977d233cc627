package com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel

import app.matches.listing.ListItem

/**
 * One profile row of the shared matches listing, known by the member id alone; two rows of one id compare equal.
 */
data class ProfileId(val id: String) : ListItem
