/*
 * For the matches listing only, builds a premium-profile carousel from the store's selected ids
 * and puts it at the front of the list. With more than 20 ids, the last id is dropped and a loader
 * item is appended. When gating is on, the carousel is then cut to the limiter's total count.
 */
package profile.banner

import app.matches.listing.CarouselLoader
import app.matches.listing.ListItem
import app.matches.listing.PremiumProfileData
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import profile.gating.ProfileListLimiter
import app.profile.list.ProfileListStore

class ProfilePagerListLoader(
    private val profilePagerUseCase: ProfileListStore,
    private val velviRoUseCase: ProfileListLimiter,
) : ProfilePagerPopulator {
    override suspend fun loadPagerItems(
        mainList: MutableList<ListItem>,
        profileType: ProfileTypeConstants
    ) {
        if (profileType != ProfileTypeConstants.matches) {
            return
        }

        val selectedIds = profilePagerUseCase.getSelectedIds()
        val carouselData = selectedIds.map { PremiumProfileData(it) }.toMutableList()

        val carouselItems = mutableListOf<ListItem>()

        // For example, 21 ids give 20 profiles plus CarouselLoader, which is 21 entries. Exactly
        // 20 ids are kept as they are, with no loader.
        if (carouselData.size > 20) {
            carouselData.removeAt(carouselData.size - 1)
            carouselItems.addAll(carouselData)
            carouselItems.add(CarouselLoader)
        } else {
            carouselItems.addAll(carouselData)
        }

        if (velviRoUseCase.isGatingEnabled(profileType)) {
            // The cut also counts the loader. For example, a total count of 5 against 21 entries
            // keeps the first 5 profiles and drops the loader. minOf keeps the subList start
            // within bounds.
            val endIndex = minOf(velviRoUseCase.totalCount, carouselItems.size)
            carouselItems.subList(endIndex, carouselItems.size).clear()
        }

        // An empty carousel, from no ids or a zero count, adds nothing to the list.
        if (carouselItems.isNotEmpty()) {
            mainList.add(0, ProfileListBannerType.ProfileCarousel(carouselItems))
        }
    }
}
