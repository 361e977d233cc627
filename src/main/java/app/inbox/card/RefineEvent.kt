/*
 * Lists what the refine flow can emit: sorting or refining a listing type, opening a profile, and
 * starting with the listings to load.
 */
package app.inbox.card

import com.zalvara.android.feature.inbox.received.revamp.sorting.Sort
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import di.factories.TrackingParams

sealed class RefineEvent {
    data class RefineSortAction(val profileTypeConstants: ProfileTypeConstants,val sort:Sort):RefineEvent()
    data class RefineAction(val profileTypeConstants: ProfileTypeConstants):RefineEvent()
    data class OpenProfile(val profileId: String, val position:Int, val prinoVan: TrackingParams?):RefineEvent()
    data class Start(val listingsToBeLoaded: List<ProfileTypeConstants>, val sort: Sort?):RefineEvent()
    /**
     * Events without data are singleton objects, so the same instance serves every emission.
     */
    object  ResetRefine:RefineEvent()
    object  ApplyRefine:RefineEvent()
    object  ClearRefine:RefineEvent()
    data class  RequestForHeader(val position: Int):RefineEvent()
}
