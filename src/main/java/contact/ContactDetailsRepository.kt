/*
 * Declares a suspending lookup of contact details for a member login, wrapped in a Resource2
 * result.
 */
package contact

import com.zalvara.kmm.members.registration.data.registration.repository.network.model.ContactDetailsResponse
import app.network.resource.Resource2

interface ContactDetailsRepository {
    suspend fun fetchContactDetails(memberLogin: String): Resource2<ContactDetailsResponse>
}
