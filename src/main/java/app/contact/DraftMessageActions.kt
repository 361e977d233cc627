/*
 * Contract for fetching a profile's saved draft message, sending one, and watching composed
 * relationship details as LiveData.
 */
package app.contact

import androidx.lifecycle.LiveData
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.data.network.models.ViewContactSOA.DraftMsgData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import contactdetails.ContactDetailsRepository

interface DraftMessageActions {
    /**
     * The Resource payload is nullable, so observers must handle a result with no draft data.
     */
    fun fetchDraftMessage(profileId: String): LiveData<Resource<DraftMsgData?>>

    /**
     * Returns Unit, so callers get no result from this call itself.
     */
    fun sendDraftMessage(
        profileId: String,
        se: String,
        message: String,
        metaKey: MetaKey,
        relationshipStatus: RelationshipStatus
    )

    fun observeRelationshipState(
        profileId: ProfileId
    ):LiveData<ContactDetailsRepository.ComposedPhoneDetails>
}
