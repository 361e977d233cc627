/*
 * UI state carrying the Resource-wrapped string result of a profile option action.
 */
package app.profile.state

import com.zalvara.android.data.retrofitwrapper.Resource

data class ProfileOptionActionState(val actionState: Resource<String>) : ProfileUiState()
