package com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel

import app.matches.listing.ListItem

/**
 * The recent visitors' gating banner row at a list's end (GatingBannerAdder): the gated visitors' photos and the banner's
 * count, which its delegate shows as the visitors' number.
 */
data class RvGatingBannerItem(val profilePhotoUrls: List<String?>, val visitorCount: Int) : ListItem
