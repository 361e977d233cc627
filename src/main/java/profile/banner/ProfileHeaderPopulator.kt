/*
 * Puts a MatchesRefineData header at the front of a listing. Recently viewed, ignored, blocked and
 * shortlisted lists get a header with refine and filter switched off. Every other type gets refine
 * shown along with the page's refined state. Extra data is fetched only for its own type: the
 * PritaRel flag for matches, near-me data for near me, and the first banner for search by
 * criteria.
 */
package profile.banner

import app.engagement.NearMeDataSource
import app.engagement.PageState
import app.engagement.ProfileBannerCache
import app.matches.listing.ListItem
import app.matches.listing.MatchesRefineData
import app.profile.banner.findFirstBanner
import app.engagement.contracts.PritaRelStore
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

class ProfileHeaderPopulator(
    private val iMyMatchesDataForApi: PritaRelStore,
    private val pageRepo: PageState,
    private val iNearMeDataProvider: NearMeDataSource,
    private val profileListBannerRepo: ProfileBannerCache,
) : ProfileHeaderInserter {
    private fun supportsHeader(profileType: ProfileTypeConstants): Boolean = when (profileType) {
        ProfileTypeConstants.recently_viewed,
        ProfileTypeConstants.ignored,
        ProfileTypeConstants.blocked,
        ProfileTypeConstants.shortlisted,
            -> false

        else -> true
    }

    override suspend fun insertHeader(
        mainList: MutableList<ListItem>,
        profileType: ProfileTypeConstants
    ) {
        // Unsupported types return right after adding their fixed header, skipping every lookup
        // below.
        if (!supportsHeader(profileType)) {
            mainList.add(
                0,
                MatchesRefineData(
                    isRefineItemToShow = false,
                    isFilterApplied = false,
                    screenId = profileType,
                    showBanner = true
                )
            )
            return
        }

        // Only matches queries the store. Other types pass null, so their header carries no
        // PritaRel value.
        val isPritaRel = if (profileType == ProfileTypeConstants.matches) {
            iMyMatchesDataForApi.isPritaRelEnabled()
        } else null
        val isFilterApplied = pageRepo.isRefined(profileType)

        val nearMeData = if (profileType == ProfileTypeConstants.near_me) {
            iNearMeDataProvider.getNearMeData()
        } else null

        val searchBanner = if (profileType == ProfileTypeConstants.search_by_criteria) {
            findFirstBanner(profileType, profileListBannerRepo, pageRepo)
        } else null

        // showBanner is false only when a search-by-criteria banner sits at position 0, which is
        // the case ProfileBannerInserter skips. A banner at 3, or no banner at all, keeps it true.
        val showBannerAtStart = searchBanner == null || searchBanner.position != 0

        mainList.add(
            0,
            MatchesRefineData(
                isRefineItemToShow = true,
                isFilterApplied = isFilterApplied,
                screenId = profileType,
                isPritaRelEnabled = isPritaRel,
                nearMeData = nearMeData,
                showBanner = showBannerAtStart
            )
        )
    }
}
