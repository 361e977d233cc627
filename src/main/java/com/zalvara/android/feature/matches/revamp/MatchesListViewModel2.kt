/*
 * Declares the contract for the matches list screen's view model. It exposes the list, its state,
 * premium profiles, onboarding events, locality tag and refine availability as LiveData. It takes
 * commands to refresh, retry, filter by location, refine, reset and edit the list, and it inherits
 * the action, base view model, tracking and analytics contracts. Onboarding events are observed
 * through getOnBoardingEvents and paired with onBoardingEventsConsumed to mark them handled.
 */
package com.zalvara.android.feature.matches.revamp

import androidx.lifecycle.LiveData
import app.core2.ActionListener
import app.di.members.BaseViewModel
import members.TrackingListener
import app.featureflags.AnalyticsTracker
import app.location.nearme.LocalityInfo
import com.zalvara.android.feature.matches.revamp.data.MatchesListOnBoardingEvent
import com.zalvara.android.feature.matches.revamp.data.MatchesListState
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import di.factories.TrackingParams
import app.matches.listing.ListItem

interface MatchesListViewModel2 : ActionListener, BaseViewModel, TrackingListener,
    AnalyticsTracker {

    fun refreshMatches()

    fun getListState(): LiveData<MatchesListState>

    fun setRefineVisible(canShow: Boolean)

    fun getPremiumProfiles(): LiveData<List<PremiumProfileData>>

    fun onRetry()

    fun getOnBoardingEvents(): LiveData<MatchesListOnBoardingEvent>

    fun onBoardingEventsConsumed()

    /**
     * All location values are passed as strings, the current-location flag included, with the
     * place text carried alongside the coordinates.
     */
    fun applyLocationFilter(
        isCurrentLocation: String,
        latitude: String,
        longitude: String,
        selectedPlaceText: String,
    )

    /**
     * Takes the same flag and coordinates as applyLocationFilter, but no place text.
     */
    fun setCurrentLocation(isCurrentLocation: String, latitude: String, longitude: String)

    fun markOnBoardingWelcomeLayerShown()

    fun refine()

    fun resetFilters()

    fun removeRefine()

    fun getMatchesTagState(): LiveData<LocalityInfo>

    fun showDisplayableItems(displayableItems: List<ListItem>)

    fun getMatchesList(): LiveData<List<ListItem>>

    fun setLayerPropScreenVisible(layerPropScreenVisible: Boolean)

    fun onProfileSeen(profileId: String)

    fun removeItemAt(position: Int)

    fun scrollToItem(index: Int)

    fun resetList()

    fun onLayoutReady()

    fun getRefineEnabledState(): LiveData<Boolean>

    fun trackProfileEvent(
        profileType: ProfileTypeConstants,
        prinoVan: TrackingParams
    )

    fun deleteOldProfile()
}
