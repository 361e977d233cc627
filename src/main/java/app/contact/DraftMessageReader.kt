/*
 * Read-only counterpart of DraftMessageActions: the same fetch and relationship observation
 * without sending, plus a flag saying whether drafts are enabled.
 */
package app.contact

import androidx.lifecycle.LiveData
import com.zalvara.android.data.network.models.ViewContactSOA.DraftMsgData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import contactdetails.ContactDetailsRepository

interface DraftMessageReader {
    fun fetchDraftMessage(profileId: String): LiveData<Resource<DraftMsgData?>>
    fun observeRelationshipState(
        profileId: ProfileId
    ):LiveData<ContactDetailsRepository.ComposedPhoneDetails>

    fun isDraftEnabled(): Boolean
}
