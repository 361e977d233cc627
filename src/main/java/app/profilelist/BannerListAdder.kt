/*
 * Appends the tail of a profile list. If the type is accepted-by-them and a gated-profile banner
 * is cached, it hands the list to the populator. Otherwise it adds an end-of-list item, but only
 * once loading is complete.
 */
package app.profilelist

import app.engagement.ProfileBannerCache
import app.matches.listing.InboxEndOfListCase
import app.matches.listing.ListItem
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import profile.banner.ProfileListPopulator

class BannerListAdder(
    private val profileListBannerRepo: ProfileBannerCache,
    private val endOfListItemsHelperUseCase: ProfileListPopulator
) : BannerAdder {

    override fun addBanner(
        mainList: MutableList<ListItem>,
        profileType: ProfileTypeConstants,
        isRefineEnabled: Boolean,
        isCompletelyLoaded: Boolean
    ) {
        // Empty lists and the phone-book inbox get nothing appended.
        if (mainList.isEmpty() || profileType == ProfileTypeConstants.inbox_phone_book) return

        // The gated-banner path runs whether or not loading is complete, because the populator
        // receives the completeness flag itself.
        if (profileType == ProfileTypeConstants.accepted_by_them && hasAcceptedByThemBanner()) {
            endOfListItemsHelperUseCase.populate(mainList, profileType, isCompletelyLoaded)
        } else if (isCompletelyLoaded) {
            mainList.add(
                InboxEndOfListCase(
                    profileType,
                    isRefineEnabled
                )
            )
        }
    }

    /**
     * True only when the cached sorted banners for accepted-by-them include a GatedProfile entry;
     * a null banner list yields false.
     */
    private fun hasAcceptedByThemBanner(): Boolean {
        val bannerList =
            profileListBannerRepo.getSortedBanners(ProfileTypeConstants.accepted_by_them)
        val bannerType = bannerList
            ?.firstOrNull { it.type is ProfileListBannerType.GatedProfile }
            ?.type
        return bannerType is ProfileListBannerType.GatedProfile
    }
}
