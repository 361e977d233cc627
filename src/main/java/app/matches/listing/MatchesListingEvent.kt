/*
 * Closed set of inputs for the matches listing. Payload-free signals such as back press, pause,
 * resume and the carousel actions are singleton objects, compared by identity. Events that carry
 * values are data classes, compared by their fields. Because the class is sealed, a when over
 * MatchesListingEvent can cover every case without an else branch.
 */
package app.matches.listing

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.LocationNearMeData
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.ICompleteYourProfileCardData
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.ICompleteYourProfileCardData.CompleteYourProfileFieldSet
import tracking.events2.PrinoVan

sealed class MatchesListingEvent {
    /**
     * entrySource is nullable yet defaults to -1, so a receiver may see -1, null or a real value.
     * The location defaults to null and isFromCarousel defaults to false.
     */
    data class Start(
        val profileTypeConstants: ProfileTypeConstants,
        val prinoVan: PrinoVan,
        val entrySource: Int? = -1,
        val locationNearMeData: LocationNearMeData? = null,
        val isFromCarousel: Boolean = false
    ) : MatchesListingEvent()

    data class Refine(val shouldShowBlueTickApplied: Boolean = false) : MatchesListingEvent()
    data class RefreshData(val locationNearMeData: LocationNearMeData? = null) :
        MatchesListingEvent()

    object BackPressed : MatchesListingEvent()
    object ProfileViewed : MatchesListingEvent()
    object FilterOpened : MatchesListingEvent()
    object FilterCleared : MatchesListingEvent()
    object ScreenPaused : MatchesListingEvent()
    object ScreenResumed : MatchesListingEvent()
    object ScreenLoaded : MatchesListingEvent()

    // Carousal
    object CarouselRefreshed : MatchesListingEvent()
    object CarouselDismissed : MatchesListingEvent()
    object CarouselScrolled : MatchesListingEvent()

    /**
     * All three fields are nullable, so a receiver must handle any of them, or all of them, being
     * null.
     */
    data class UpdateCarouselCardItem(
        val type: CompleteYourProfileFieldSet?,
        val selectedText: String?,
        val selectedId: String?
    ) : MatchesListingEvent()

    /**
     * Unlike UpdateCarouselCardItem, every field here is non-null. position is passed through with
     * no range check.
     */
    data class CarouselCardItemClicked(
        val type: CompleteYourProfileFieldSet,
        val position: Int,
        val data: ICompleteYourProfileCardData
    ) : MatchesListingEvent()

    /**
     * bundle is a MutableMap, so sender and receiver share one map that either can change after
     * sending. Equality and hashCode follow its current contents.
     */
    data class ReportActionConfirmed(
        val profileId: String,
        val bundle: MutableMap<String, String>,
        val fileData: List<String>
    ) : MatchesListingEvent()

    /**
     * togglePritaRel is false unless the sender sets it.
     */
    data class MoreMatchesToggleNudgeShown(
        val pritaRelCount: Int,
        val togglePritaRel: Boolean = false
    ) : MatchesListingEvent()

    /**
     * position is not checked against the list size and may be negative.
     */
    data class ListIsScrolledToPosition(val position: Int) : MatchesListingEvent()

    data class DeleteOldProfile(val fromListing: Boolean) : MatchesListingEvent()
}
