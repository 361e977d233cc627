/*
 * Inserts the first banner that findFirstBanner returns for a profile type, using the banner cache
 * and page state, at the position the banner states.
 */
package profile.banner

import app.engagement.PageState
import app.engagement.ProfileBannerCache
import app.matches.listing.ListItem
import app.profile.banner.findFirstBanner
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

class ProfileBannerInserter(
    private val profileListBannerRepo: ProfileBannerCache,
    private val pageRepo: PageState,
) : BannerInsertionStep {
    override suspend fun insertBanner(
        mainList: MutableList<ListItem>,
        profileType: ProfileTypeConstants
    ) {
        findFirstBanner(profileType, profileListBannerRepo, pageRepo)?.let { banner ->
            val position = banner.position

            // Position -1 means no slot. Any other position must be an existing index: for
            // example, position 5 needs at least 6 items, and the item at 5 then shifts down.
            if (position != -1 && mainList.isNotEmpty() && mainList.size > position) {
                if (profileType == ProfileTypeConstants.search_by_criteria) {
                    // For search-by-criteria a position-0 banner is skipped.
                    // ProfileHeaderPopulator turns showBanner off for that same case.
                    if (position > 0) {
                        mainList.add(position, banner.type)
                    }
                } else {
                    mainList.add(position, banner.type)
                }
            }
        }
    }
}
