package com.zalvara.kmm.deeplink.view_interactions

/** The profile listing a deep link opens. */
enum class ProfileListingTypeMapping {
    RecentVisitors, DiscoveryPremiumUnviewed, DiscoveryRecentlyJoinedUnviewed
}
