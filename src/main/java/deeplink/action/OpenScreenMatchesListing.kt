/*
 * Opens the MatchesListing screen; profileListingTypeMapping picks the listing and is required.
 */
package deeplink.action

import com.zalvara.kmm.deeplink.view_interactions.ProfileListingTypeMapping
import com.zalvara.kmm.deeplink.view_interactions.ScreenNameMapping

data class OpenScreenMatchesListing(
    val profileListingTypeMapping: ProfileListingTypeMapping
) : OpenScreenBase(ScreenNameMapping.MatchesListing)
