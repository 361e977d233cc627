package com.zalvara.android.feature.profile.detail.data

/**
 * The gated banner data that the preference helper stores per key as JSON: the blurred profiles (their photos) a
 * gated list hides, whether to show their count, and the count (the gating pages and ProfileGatingRepository read it).
 */
class Gated(
    val blurredProfiles: List<Photos>? = null,
    val showCount: Boolean = false,
    val profilesCount: Int = 0,
)
