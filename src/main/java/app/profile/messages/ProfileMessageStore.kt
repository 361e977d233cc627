/*
 * Contract for contact profile storage: a flow of one profile by ID, an update of its last-sent
 * SMS list, and a bulk insert.
 */
package app.profile.messages

import app.chat2.CartDetails2
import kotlinx.coroutines.flow.Flow
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SmsSent
import va1.ContactProfile

interface ProfileMessageStore {
    fun observeProfile(profileId: String): Flow<ContactProfile>
    fun saveMessage(profileId: String, message: List<SmsSent>)
    fun insert(list: List<CartDetails2>)
}
