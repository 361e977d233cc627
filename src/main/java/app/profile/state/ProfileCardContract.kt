package app.profile.state

import androidx.lifecycle.LiveData
import app.core2.ActionListener
import app.matches.banner.MiniProfileCardData
import di.factories.TrackingParams

/**
 * Exposed to the card view. prinoVan must be set before a contactable profile is passed to
 * updateProfile.
 */
interface ProfileCardContract : ActionListener {

    fun updateProfile(profile: MiniProfileCardData)

    val navigationEvents: LiveData<PhotoUiState>

    val uiStateEvents: LiveData<ProfileUiState>

    fun getSideEffects(): LiveData<SealedStateMarker>

    fun clearUiState()

    var prinoVan: TrackingParams
}
