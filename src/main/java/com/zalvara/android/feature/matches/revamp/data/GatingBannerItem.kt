package com.zalvara.android.feature.matches.revamp.data

import app.matches.listing.ListItem
import com.zalvara.android.feature.profile.detail.data.Photo

/**
 * The gating banner row that ProfileGatingRepository appends to a recent visitors' or accepted list: the blurred
 * profiles' first photos, their count and whether the count shows. In no file: written from that caller.
 */
data class GatingBannerItem(val imageList: List<Photo>, val count: Int, val showCount: Boolean) : ListItem
