/*
 * A ViewState that carries only a profile listing type.
 */
package app.matches.profile2

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

data class OpenProfileListing(
    val profileListingType: ProfileTypeConstants
) : ViewState()
