/*
 * Defines the inputs a carousel accepts: starting or refreshing with a list of profile types, and
 * user actions such as opening a profile, scrolling, choosing a refine option, or lowering one
 * profile's count.
 */
package app.profile.carousel

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import tracking.events2.PrinoVan

sealed class CarouselIntent {

    data class OpenProfile(val profileId: ProfileId) : CarouselIntent()
    data class ListIsScrolledToPosition(val position: Int) : CarouselIntent()
    data class DecrementProfileCount(val profileId: ProfileId) : CarouselIntent()
    /**
     * Start is the only intent that carries an PrinoVan; RefreshData takes just a new type
     * list.
     */
    data class Start(val listOfProfileType: List<ProfileTypeConstants>, val prinoVan: PrinoVan) :
        CarouselIntent()
    /**
     * An object because requesting the refine sheet carries no data, so one shared instance serves
     * every request.
     */
    object ShowRefineBottomSheet : CarouselIntent()
    data class ApplyRefine(val profileTypeConstants: ProfileTypeConstants) : CarouselIntent()
    data class RefreshData(val listOfProfileType: List<ProfileTypeConstants>) : CarouselIntent()
}
