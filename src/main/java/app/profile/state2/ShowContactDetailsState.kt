package app.profile.state2

import com.zalvara.android.feature.profile.detail.data.ContactDetails

/**
 * Show contact details state
 */
data class ShowContactDetailsState(private val detail: ContactDetails) : ProfileViewState()
