/*
 * Inserts banner items into a mutable profile list in place. When engagement items load and the
 * list is non-empty, they are cycled into the list among the profiles. Otherwise non-premium
 * members get one upgrade banner. For recent visitors that banner can be withheld, based on the
 * photo counts of the cached gated-profile banner.
 */
package profile.banner

import app.banner.helper.BannerInsertionHelper
import app.engagement.ProfileBannerCache
import app.matches.listing.ListItem
import app.member.profile.MemberRepository
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId

class MatchesBannerInserter(
    iBannerInsertionHelper: BannerInsertionHelper,
    iMemberRepository: MemberRepository,
    profileListBannerRepo: ProfileBannerCache
) : ProfileSectionLoader {

    private val bannerInsertionHelper: BannerInsertionHelper = iBannerInsertionHelper
    private val memberRepository: MemberRepository = iMemberRepository
    private val profileListBannerRepository = profileListBannerRepo


    /**
     * Returns false only for recent visitors when the gated-profile banner hides at least one
     * photo and the photo count exceeds the hidden ones by more than 10; e.g. 15 photos with 3
     * hidden gives 12 > 10.
     */
    private fun isBannerAllowed(profileTypeConstants: ProfileTypeConstants): Boolean {
        val banners =
            profileListBannerRepository.getBanners(profileTypeConstants)
        val gateProfileBanner =
            banners?.find { it.type is ProfileListBannerType.GatedProfile }?.type as? ProfileListBannerType.GatedProfile
        var noOfHiddenPhotos = gateProfileBanner?.photos?.size ?: 0
        var noOfPhotos = gateProfileBanner?.photoCount ?: 0

        return if (noOfHiddenPhotos > 0 && (noOfPhotos - noOfHiddenPhotos) > 10) {
            profileTypeConstants != ProfileTypeConstants.recent_visitors
        } else {
            true
        }
    }

    override suspend fun loadSection(mainList: MutableList<ListItem>, profileTypeConstants: ProfileTypeConstants) {
        val loadedEngagements: List<ProfileListBannerType.ProfileEngagementItem>? =
            bannerInsertionHelper.loadEngagementItems()

        // An empty list, or no loaded engagement items, sends control to the upgrade-banner
        // branch, so even an empty list can receive an upgrade banner.
        if (mainList.isNotEmpty() && (!loadedEngagements.isNullOrEmpty())) {
            val listOfBanners = loadedEngagements
            val size: Int = listOfBanners.size
            val mainListSize = mainList.size
            // A single-item list gets one engagement item appended; 1 % size picks the second
            // item, or the first when only one is loaded.
            if (mainListSize == 1) {
                mainList.add(1, loadedEngagements[1 % size])
                return
            } else {
                // Cycle through the engagement items, one every 21 profiles from index 3 on
                var j = 1
                // i starts at 20, so the first profile at index 3 or later triggers an insertion;
                // i is then reset and counts profiles until it reaches 20 again.
                var i = 20
                // The bound is the size before any insertion, so items pushed past it by
                // insertions are not examined.
                for (index in 3 until mainListSize) {
                    if (mainList[index] is ProfileId) {
                        if (i == 20) {
                            // When the previous item is already a banner, the new item goes after
                            // the current profile (index + 1, capped at the list size) instead of
                            // before it, so two banners are not adjacent.
                            if (mainList[index - 1] is ProfileListBannerType.BannerType) {
                                val max = minOf(mainList.size, index + 1)
                                mainList.add(max, listOfBanners[j++ % size])
                            } else {
                                mainList.add(index, listOfBanners[j++ % size])
                            }
                            i = -1
                        }
                        i++
                    }
                }
            }
        } else if (!memberRepository.isMemberPremium() && isBannerAllowed(profileTypeConstants)) {
            val mainListSize = mainList.size
            if (mainListSize >= 4) {
                val indexOfBannerType =
                    mainList.indexOfFirst { it is ProfileListBannerType.BannerType }
                // The upgrade banner goes at index 4 when the first existing banner sits at index
                // 2, otherwise at index 3.
                if (indexOfBannerType > -1 && indexOfBannerType == 2) {
                    mainList.add(minOf(mainListSize, 4), ProfileListBannerType.UpgradeBanner)
                } else {
                    mainList.add(3, ProfileListBannerType.UpgradeBanner)
                }

            } else {
                // Lists shorter than four items get the upgrade banner appended at the end.
                mainList.add(mainListSize, ProfileListBannerType.UpgradeBanner)
            }
        }
    }
}
