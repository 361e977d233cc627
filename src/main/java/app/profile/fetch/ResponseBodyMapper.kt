/*
 * Stateless function object that maps a profile list response to the profileDetails value it holds
 * and returns that value unchanged.
 */
package app.profile.fetch

import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileDetailsResponse
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileListResponse

object ResponseBodyMapper : (ProfileListResponse) -> ProfileDetailsResponse {
    override fun invoke(it: ProfileListResponse): ProfileDetailsResponse {
        return it.profileDetails
    }
}
