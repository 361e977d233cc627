package app.profile.dynamic

import app.dynamic.position.DynamicPositionItems
import app.matches.listing.ListItem
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import profile.gating.ProfileListLimiter

/**
 * Puts the items that stand among a listing's profiles (ProfileListViewModel's DynamicPositionItems;
 * in no file, written from its callers: the view model and MatchesBannerModule, which names its
 * helpers). Of the ten helpers that module hands it, only the profile-view gate (velviRoUseCase,
 * ProfileListLimiterImpl) is built: the separator, member, live-event, advertisement, refine,
 * end-of-list, complete-profile, premium-carousel and personalized banners' helpers are listed, and
 * their one maker, MatchesBannerModule, is listed with them, so no built caller hands them in.
 */
class DynamicPositionItemsImpl(
    private val velviRoUseCase: ProfileListLimiter,
) : DynamicPositionItems {

    /** A gated listing keeps the profiles the member may still view, closed by the gate. */
    override suspend fun applyDynamicPositions(list: MutableList<ListItem>, profileType: ProfileTypeConstants, hasMoreItems: Boolean) {
        velviRoUseCase.applyGating(list, profileType)
    }

    /** None of the banners that an empty listing shows before its empty-case card is built (see above). */
    override suspend fun addPositionItems(list: MutableList<ListItem>, profileType: ProfileTypeConstants) {
    }

    /** An empty recent visitors listing shows the gate once the member's views are used up. */
    override suspend fun addRecentVisitorItems(list: MutableList<ListItem>, profileType: ProfileTypeConstants, hasMoreItems: Boolean) {
        velviRoUseCase.applyGating(list, profileType)
    }
}
