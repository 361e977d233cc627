/*
 * Appends at most one trailing item to a listing, chosen by profile type. Recent-visitors and
 * accepted-by-them lists get a gated-profile banner built from cached banners. Search-by-criteria
 * and near-me lists get an end-of-search redirection marker once fully loaded. Each gated banner
 * is the first GatedProfile entry among the cache's sorted banners for that type, and it is added
 * only when it holds at least one profile. Any other profile type leaves the list untouched.
 */
package profile.banner

import app.engagement.ProfileBannerCache
import app.matches.listing.ListItem
import app.matches.listing.ShowEndOfSearchListRedirectionToMyMatches2
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.AcceptGatingBannerItem
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.RvGatingBannerItem

class GatingBannerAdder(
    private val profileListBannerRepo: ProfileBannerCache,
) : ProfileListPopulator {
    /**
     * Collects the small URL of each gated profile's first photo. A profile with no photos keeps a
     * null entry, so the URL list stays the same length as the items. For example, three profiles
     * where the second has no photos give [url, null, url].
     */
    private fun addAcceptedBanner(mainList: MutableList<ListItem>) {
        val gatedBanner =
            profileListBannerRepo.getSortedBanners(
                ProfileTypeConstants.accepted_by_them
            )?.find { it.type is ProfileListBannerType.GatedProfile }
        val items =
            (gatedBanner?.type as? ProfileListBannerType.GatedProfile)?.items
        // A missing banner or a null or empty item list counts as size 0, so no banner is added in
        // those cases.
        if ((items?.size ?: 0) > 0) {
            val gatingItemData: MutableList<String?> = ArrayList()
            (gatedBanner?.type as? ProfileListBannerType.GatedProfile)?.items?.forEach {
                gatingItemData.add(it.photoDetails.photos.firstOrNull()?.smallUrl)
            }
            mainList.add(
                AcceptGatingBannerItem(
                    gatingItemData,
                    (gatedBanner?.type as? ProfileListBannerType.GatedProfile)?.position ?: 0
                )
            )
        }
    }


    /**
     * Works the same way as addAcceptedBanner, but reads the recent-visitors banners and wraps the
     * URLs in RvGatingBannerItem.
     */
    private fun addRecentVisitorsBanner(mainList: MutableList<ListItem>) {
        val gatedBanner =
            profileListBannerRepo.getSortedBanners(
                ProfileTypeConstants.recent_visitors
            )?.find { it.type is ProfileListBannerType.GatedProfile }
        val items =
            (gatedBanner?.type as? ProfileListBannerType.GatedProfile)?.items
        if ((items?.size ?: 0) > 0) {
            val gatingItemData: MutableList<String?> = ArrayList()
            (gatedBanner?.type as? ProfileListBannerType.GatedProfile)?.items?.forEach {
                gatingItemData.add(it.photoDetails.photos.firstOrNull()?.smallUrl)
            }
            mainList.add(
                RvGatingBannerItem(
                    gatingItemData,
                    (gatedBanner?.type as? ProfileListBannerType.GatedProfile)?.position ?: 0
                )
            )
        }
    }

    private fun addLoadedSection(
        profileType: ProfileTypeConstants,
        mainList: MutableList<ListItem>,
        isCompletelyLoaded: Boolean
    ) {
        // The redirection marker is appended only when isCompletelyLoaded is true, so a partly
        // loaded list gets no end marker.
        if (isCompletelyLoaded) mainList.add(ShowEndOfSearchListRedirectionToMyMatches2(profileType))
    }

    override fun populate(
        mainList: MutableList<ListItem>,
        profileType: ProfileTypeConstants,
        isCompletelyLoaded: Boolean
    ) {
        // Each branch adds at most one item, always at the end of the list.
        when (profileType) {
            ProfileTypeConstants.recent_visitors -> addRecentVisitorsBanner(mainList)
            ProfileTypeConstants.accepted_by_them -> addAcceptedBanner(mainList)
            ProfileTypeConstants.search_by_criteria, ProfileTypeConstants.near_me -> addLoadedSection(
                profileType,
                mainList,
                isCompletelyLoaded
            )

            else -> {}
        }
    }
}
