/*
 * Screen states: Idle until a profile arrives, then UpdateUI with the latest profile and its
 * resolved photo request state.
 */
package app.profile.list2

import app.engagement.photorequest.PhotoRequestViewState
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2

sealed class UiState{
    object Idle : UiState()

    data class UpdateUI(val profile: Profile2, val photoRequestViewState: PhotoRequestViewState?):UiState()
}
