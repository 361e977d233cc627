package com.zalvara.android.feature.profile.profile_view_gating.presentation.delegates

/**
 * Where a profile-view gating banner stands (in no file: written from its callers, VelviRoBanners and the More Matches
 * adapters): a carousel's card has its own layout, while a listing's row and the stack's card share one.
 */
enum class PVGatingBannerType {
    CAROUSEL,
    LISTING,
    STACK,
}
