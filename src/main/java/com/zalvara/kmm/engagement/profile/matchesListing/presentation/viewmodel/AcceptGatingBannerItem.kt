package com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel

import app.matches.listing.ListItem

/**
 * The accepted inbox's gating banner row at the list's end (GatingBannerAdder): the gated members' photos and the
 * banner's count.
 */
data class AcceptGatingBannerItem(val profilePhotoUrls: List<String?>, val count: Int) : ListItem
