/*
 * View state that holds the raw profile-id list before avatar details arrive.
 */
package profile.mvi

import com.zalvara.android.feature.matches.revamp.data.ProfileId

data class LoadedState (val list: List<ProfileId>) : ProfileViewState()
