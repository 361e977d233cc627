/*
 * Same two constants as NewRvBannerLayoutType, but a separate type, so values don't mix.
 */
package com.zalvara.android.feature.matches.more.delegates

enum class RvBannerLayoutType {
    CAROUSEL,
    LISTING
}
