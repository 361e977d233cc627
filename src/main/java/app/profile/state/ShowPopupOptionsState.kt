/*
 * UI state carrying the profile menu entries to show in a popup.
 */
package app.profile.state

import com.zalvara.android.data.models.profile.menu.ProfileMenu

data class ShowPopupOptionsState(
    val options: List<ProfileMenu>,
) : ProfileUiState()
