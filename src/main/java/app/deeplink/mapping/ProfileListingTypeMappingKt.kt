/*
 * Maps each ProfileListingTypeMapping value to its ProfileTypeConstants counterpart.
 */
package app.deeplink.mapping

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.kmm.deeplink.view_interactions.ProfileListingTypeMapping

fun ProfileListingTypeMapping.toProfileTypeConstants(): ProfileTypeConstants {
    // The when is an expression with no else branch, so every ProfileListingTypeMapping value
    // needs a branch here or compilation fails.
    return when(this) {
        ProfileListingTypeMapping.RecentVisitors -> ProfileTypeConstants.recent_visitors
        ProfileListingTypeMapping.DiscoveryPremiumUnviewed -> ProfileTypeConstants.discovery_premium_unviewed
        ProfileListingTypeMapping.DiscoveryRecentlyJoinedUnviewed -> ProfileTypeConstants.discovery_recently_joined_unviewed
    }
}
