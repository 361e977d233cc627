/*
 * Request-list profile row; equality compares profileId, requestType and profileType, so one
 * profile under two request types gives two distinct items.
 */
package app.matches.listing

import com.zalvara.android.data.network.soa_api.request.RequestType
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId

data class RequestProfileItem(
    val profileId: ProfileId,
    val requestType: RequestType,
    val profileType: ProfileTypeConstants,
) :ListItem
