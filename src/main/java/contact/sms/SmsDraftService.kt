/*
 * Declares the contract for sending an SMS on behalf of the logged-in member, fetching a contact's
 * draft message and observing a profile together with its contact data.
 */
package contact.sms

import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import va1.ContactProfile
import tracking.events2.PrinoVan

interface SmsDraftService {
    suspend fun sendDraftSms(
        sms: String,
        profileId: String,
        prinoVan: PrinoVan,
        vmScope: CoroutineScope
    )

    suspend fun getDraftMessage(profileId: String): String?
    fun getContactDetails(profileId: String): Flow<Pair<Profile2, ContactProfile>>
}
