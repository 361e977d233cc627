/*
 * Claims discover URLs and maps them to a listing or a sub-tab. URLs containing premiummatches or
 * recentvisitors open the matching unviewed listing. Any other discover URL selects the
 * more-matches sub-tab.
 */
package app.deeplink.handlers

import com.zalvara.kmm.deeplink.view_interactions.ProfileListingTypeMapping
import com.zalvara.kmm.deeplink.view_interactions.SubTabMapping
import deeplink.action.DeepLinkAction
import deeplink.action.OpenScreenMatchesListing
import deeplink.action.SelectSubTabBasic

class DiscoverHandler : DeeplinkHandler{
    override suspend fun handle(requestDTO: DeeplinkHandler.RequestDTO): DeeplinkHandler.ResponseDTO {
        val interactions = mutableListOf<DeepLinkAction>()
        // The branches are tested in order, so a URL containing both premiummatches and
        // recentvisitors opens the premium listing.
        when{
            requestDTO.url.contains("premiummatches") ->{
                interactions.add(OpenScreenMatchesListing(ProfileListingTypeMapping.DiscoveryPremiumUnviewed))
            }
            requestDTO.url.contains("recentvisitors") ->{
                interactions.add(OpenScreenMatchesListing(ProfileListingTypeMapping.DiscoveryRecentlyJoinedUnviewed))
            }
            else -> {
                interactions.add(SelectSubTabBasic(SubTabMapping.MORE_MATCHES))
            }
        }
        return DeeplinkHandler.ResponseDTO(interactions)
    }

    override suspend fun matches(requestDTO: DeeplinkHandler.RequestDTO): Boolean {
        // Recently-joined discover links are refused here and are left to some other handler.
        return requestDTO.url.contains("discover") && !requestDTO.url.contains("recently-joined")
    }

}
