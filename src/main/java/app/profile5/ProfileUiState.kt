/*
 * UI state is either an update carrying a profile and its message action, or empty.
 */
package app.profile5

import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileModel

sealed class ProfileUiState {

    data class UpdateUI(
        val profile: ProfileModel,
        val type: MessageAction,
    ) : ProfileUiState()

    object Empty : ProfileUiState()
}
