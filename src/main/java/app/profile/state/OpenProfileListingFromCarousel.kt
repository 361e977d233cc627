/*
 * ProfileUiState holding only a ProfileTypeConstants value, compared by that value.
 */
package app.profile.state

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

data class OpenProfileListingFromCarousel(val profileType: ProfileTypeConstants) : ProfileUiState()
