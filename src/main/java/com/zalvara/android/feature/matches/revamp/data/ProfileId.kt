package com.zalvara.android.feature.matches.revamp.data

import app.matches.listing.ListItem

/**
 * One profile row of a listing, known by the member id alone; two rows of one id compare equal.
 */
data class ProfileId(val id: String) : ListItem
