/*
 * Contract for reading and changing the relationship between the current member and other
 * profiles. Synchronous calls update or invalidate the state for one profile. send dispatches an
 * action with an optional result callback. Suspend functions fetch a status or a list of data, and
 * getData exposes one profile's data as observable LiveData.
 */
package relationship

import androidx.lifecycle.LiveData
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.models.relationship.DELETED_BY
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.models.relationship.RelationshipData
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.data.retrofitwrapper.Resource

interface RelationshipRepository {

    /**
     * The defaults give an empty, non-default message with draftLayer set to null, and send uses
     * this when no message is passed.
     */
    data class Message(
        val content: String = "",
        val default: Boolean = false,
        val draftLayer: Boolean? = null,
    )

    fun invalidateRelationship(profileId: String)
    fun updateRelationshipStatus(profileId: String,status: RelationshipStatus)

    fun send(action: ACTIONS,
             profileId: String,
             metakey: MetaKey,
             actionResponse:((Resource<ActionResponse>) -> Unit)? = null,
             message : Message = Message(),
             deleted_by : DELETED_BY? = null)

    fun isCurrentMemberPremium(): Boolean

    fun changeRelationshipStatus(profileId: String,status: RelationshipStatus,oldStatus: RelationshipStatus,isAlneLix :Boolean)

    fun getMemberId(): String

    suspend fun fetchRelationshipStatus(profileId: String) : RelationshipStatus

    suspend fun fetchRelationshipDataList(profileIds : List<String>) : List<RelationshipData>

    fun getData(profileId: String) : LiveData<RelationshipData>

}
