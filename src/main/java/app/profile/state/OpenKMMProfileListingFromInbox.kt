/*
 * ProfileUiState carrying a ProfileId; data class gives value-based equals and copy.
 */
package app.profile.state

import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId

data class OpenKMMProfileListingFromInbox(val profileId: ProfileId) : ProfileUiState()
