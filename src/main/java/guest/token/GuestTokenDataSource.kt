/*
 * Declares two suspend calls: fetch the guest access token as a wrapped result, and clear it.
 */
package guest.token

import app.network.resource.Resource2
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.members.guest.data.guest.repository.network.model.GuestToken

/**
 * Provides the guest-level access token.
 */
interface GuestTokenDataSource {
    suspend fun getGuestToken(): Resource2<DataWrapper<GuestToken>>
    suspend fun clearGuestToken()
}
