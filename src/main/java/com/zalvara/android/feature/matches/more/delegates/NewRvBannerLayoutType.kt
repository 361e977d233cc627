/*
 * Two layout choices for a banner: carousel or listing.
 */
package com.zalvara.android.feature.matches.more.delegates

enum class NewRvBannerLayoutType {
    CAROUSEL,
    LISTING
}
