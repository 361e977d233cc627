/*
 * Adds at most one advertisement banner to a profile list for matches, recently joined and
 * accepted list types when the commerce predicate allows it. A screen key, taken from the helper
 * or derived from the list type, selects the banner content from the engagement prompt's map.
 * Matches screens place the banner between two profiles from index 3 on. The accepted inbox places
 * it at index 4, or at the end of a shorter list.
 */
package profile.banner

import app.banner.helper.BannerInsertionHelper
import app.engagement.ProfileBannerCache
import app.engagement.isAccepted
import app.engagement.contracts.Predicate
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdvertisementBannerContent
import app.matches.listing.ListItem
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.model.ScreenNameForAdBanner
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId

class ProfileListBannerInserter(
    iBannerInsertionHelper: BannerInsertionHelper,
    profileListBannerRepo: ProfileBannerCache,
    iIsSingleCommerceEligiblePort: Predicate
) : ProfileSectionInserter {


    private val bannerInsertionHelper: BannerInsertionHelper = iBannerInsertionHelper
    private val profileListBannerRepository = profileListBannerRepo
    private val singleCommerceEligiblePort: Predicate = iIsSingleCommerceEligiblePort


    private val firstPosition = 3
    private val secondPosition = 4



    /**
     * Inserts at the given index when the list is longer than it, otherwise appends; e.g. a 3-item
     * list with position 4 gets the banner at the end.
     */
    private fun insertBannerAt(
        mainList: MutableList<ListItem>,
        positionToBeInserted: Int,
        data: AdvertisementBannerContent
    ) {
        if (mainList.size > positionToBeInserted) {
            mainList.add(positionToBeInserted, ProfileListBannerType.Banner(data))
        } else {
            mainList.add(ProfileListBannerType.Banner(data))
        }
    }


    /**
    List should not start with BannerType and should not end with BannerType
     */
    private fun insertBannerBetweenProfiles(
        mainList: MutableList<ListItem>,
        positionToBeInserted: Int,
        data: AdvertisementBannerContent
    ) {
        // Scans from the start index for the first spot where the previous and current items are
        // both profiles and inserts there. If no such spot comes before the last item, it appends
        // only when the last item is a profile. Lists no longer than the start index get nothing.
        val mainListSize = mainList.size
        if (mainListSize > positionToBeInserted) {
            for (i in positionToBeInserted until mainListSize) {
                if (i < mainListSize - 1) {
                    if (mainList[i - 1] is ProfileId && (mainList[i] is ProfileId)) {
                        mainList.add(i, ProfileListBannerType.Banner(data))
                        return
                    }
                } else if(mainList[mainListSize - 1] is ProfileId){
                    mainList.add(ProfileListBannerType.Banner(data))
                    return
                }
            }
        }
    }


    /**
     * True when the sorted cached banners for this type include a gated-profile banner; a null
     * banner list gives false.
     */
    private fun hasAcceptedInboxBanner(profileType: ProfileTypeConstants): Boolean {
        val banners =
            profileListBannerRepository.getSortedBanners(profileType)
        return (banners?.find { it.type is ProfileListBannerType.GatedProfile }?.type is ProfileListBannerType.GatedProfile)
    }

    /**
     * Fallback screen key for the list type; any type other than accepted or recently joined
     * yields null, which stops insertion.
     */
    private fun resolveScreenName(profileType: ProfileTypeConstants): ScreenNameForAdBanner? =
        when {
            profileType.isAccepted() -> ScreenNameForAdBanner.ACCEPTED_INBOX
            profileType == ProfileTypeConstants.recently_joined -> ScreenNameForAdBanner.MY_MATCHES
            profileType == ProfileTypeConstants.zalvara_live_matches -> null
            else -> null
        }

    override suspend fun insertSection(
        mainList: MutableList<ListItem>,
        profileType: ProfileTypeConstants
    ) {
        val eligibleForSubscriptionBanner = (profileType == ProfileTypeConstants.matches
                || profileType == ProfileTypeConstants.recently_joined
                || profileType.isAccepted())
        if (!eligibleForSubscriptionBanner) return

        // The predicate is checked only after the type filter passes, so it is not invoked for
        // other list types.
        if (!singleCommerceEligiblePort.invoke()) return

        // A screen key from the helper takes precedence over the one derived from the list type.
        val banner = bannerInsertionHelper.getAdBannerScreen()
            ?: resolveScreenName(profileType)
        val engagementPrompt = bannerInsertionHelper.getEngagementPrompt()
        // Nothing is inserted into an empty list, or when the prompt holds no content for the
        // chosen screen.
        if (banner != null && engagementPrompt != null && mainList.isNotEmpty()) {
            engagementPrompt.map[banner]?.let { data ->
                when (banner) {
                    ScreenNameForAdBanner.MY_MATCHES,
                    ScreenNameForAdBanner.MY_MATCHES_SWIPE -> {
                        insertBannerBetweenProfiles(mainList, firstPosition, data)
                    }
                    ScreenNameForAdBanner.ACCEPTED_INBOX -> {
                        // For the accepted-by-them list, a cached gated-profile banner suppresses
                        // the ad banner.
                        if (profileType == ProfileTypeConstants.accepted_by_them && hasAcceptedInboxBanner(profileType)) {
                            return
                        } else {
                            insertBannerAt(mainList, secondPosition, data)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

}
