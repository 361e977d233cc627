package app.profile.state2

import com.zalvara.android.data.retrofitwrapper.Resource

/**
 * Show contact details error
 */
data class ShowContactDetailsErrorState(private val detail: Resource.Error) : ProfileViewState()
