/*
 * Declares one suspending call that fetches a guest token wrapped in a Resource2 result.
 */
package guest.auth

import app.network.resource.Resource2
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.members.guest.data.guest.repository.network.model.GuestToken

interface GuestApi {

    suspend fun fetchGuestToken(): Resource2<DataWrapper<GuestToken>>
}
