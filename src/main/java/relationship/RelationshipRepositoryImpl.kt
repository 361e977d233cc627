/*
 * A status lives in two places. The first is a map that, when set, overrides the profile store.
 * The second is a LiveData per profile that getData hands to observers. updateRelationshipStatus
 * writes both, while invalidateRelationship clears only the map. After that, the LiveData keeps
 * its last value and the next fetch falls back to the profile store. send runs the request on the
 * executor and reports through the callback, without touching either store.
 */
package relationship

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.profile.state2.ProfileDataSource
import app.viewcontact.toRelationshipStatus
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.models.relationship.DELETED_BY
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.models.relationship.RelationshipData
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.data.network.soa_api.request.ActionType
import com.zalvara.android.data.network.soa_api.request.EventMode
import com.zalvara.android.data.network.soa_api.request.Message as RequestMessage
import com.zalvara.android.data.network.soa_api.request.MetaData
import com.zalvara.android.data.network.soa_api.request.PostBody
import com.zalvara.android.data.network.soa_api.request.PutBody
import com.zalvara.android.data.network.soa_api.request.RelationshipPostData
import com.zalvara.android.data.network.soa_api.request.RelationshipPutData
import com.zalvara.android.data.network.soa_api.request.RequestAPI
import com.zalvara.android.data.network.soa_api.request.RequestType
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.data.retrofitwrapper.Resource
import java.util.concurrent.Executor

/**
 * The member's relationships (no file held an implementation): a status set here is kept per profile,
 * else read from the profile's contact status in the profile store; actions go to the request API
 * (POST /api/requests/{memberlogin} for a connect, PUT for the answers), as RelationshipModel sends them.
 */
class RelationshipRepositoryImpl(
    private val profileRepo: ProfileDataSource,
    private val preferenceHelper: IPreferenceHelper,
    private val requestAPI: RequestAPI,
    private val executor: Executor,
) : RelationshipRepository {
    /**
     * Each map is guarded by its own lock, so a status write never waits on a LiveData lookup.
     */
    private val statuses = HashMap<String, RelationshipStatus>()
    private val data = HashMap<String, MutableLiveData<RelationshipData>>()

    /**
     * getOrPut under the lock makes two threads asking for one profile share a single LiveData, so
     * posts from updates reach observers from getData.
     */
    private fun live(profileId: String) = synchronized(data) { data.getOrPut(profileId) { MutableLiveData() } }

    override fun invalidateRelationship(profileId: String) {
        synchronized(statuses) { statuses.remove(profileId) }
    }

    override fun updateRelationshipStatus(profileId: String, status: RelationshipStatus) {
        synchronized(statuses) { statuses[profileId] = status }
        // postValue lets callers on any thread post; observers get the value on the main thread.
        live(profileId).postValue(RelationshipData(profileId, status))
    }

    override fun send(
        action: ACTIONS, profileId: String, metakey: MetaKey, actionResponse: ((Resource<ActionResponse>) -> Unit)?,
        message: RelationshipRepository.Message, deleted_by: DELETED_BY?
    ) {
        // Read on the calling thread, so the request uses the member logged in when send was
        // called.
        val memberLogin = preferenceHelper.getMemberLogin()
        val text = RequestMessage(message.content)
        // Every answer is a PUT on a connect request, differing only in action type and event
        // mode: DECLINE sends DECLINED with the DECLINE mode.
        fun update(type: ActionType, mode: EventMode) = requestAPI.updateRequest(memberLogin,
            PutBody(RelationshipPutData(false, profileId, memberLogin, RequestType.CONNECT, type), MetaData("", "", mode, metakey), text))
        executor.execute {
            val result = when (action) {
                // A super connect differs only in the flag, which is true for it and null, not
                // false, for a plain connect.
                ACTIONS.CONNECT, ACTIONS.SUPER_CONNECT -> requestAPI.saveRequest(memberLogin, PostBody(
                    RelationshipPostData(false, profileId, memberLogin, message.draftLayer, RequestType.CONNECT,
                        if (action == ACTIONS.SUPER_CONNECT) true else null),
                    MetaData("", "", EventMode.INTEREST, metakey), text))
                ACTIONS.ACCEPT -> update(ActionType.ACCEPTED, EventMode.ACCEPT)
                ACTIONS.DECLINE -> update(ActionType.DECLINED, EventMode.DECLINE)
                ACTIONS.CANCEL -> update(ActionType.CANCELLED, EventMode.CANCEL)
                ACTIONS.DELETE -> update(ActionType.DELETED, EventMode.DELETE)
                ACTIONS.REMIND -> update(ActionType.SEND_REMINDER, EventMode.REMINDER)
            }
            // The result's data becomes the action and profile id. The callback runs on the
            // executor's thread, and with no callback the result is dropped.
            actionResponse?.invoke(result.modifyData(ActionResponse(action, profileId)))
        }
    }

    override fun isCurrentMemberPremium() = preferenceHelper.isMemberPremium()

    /**
     * Delegates to updateRelationshipStatus with the new status alone.
     */
    override fun changeRelationshipStatus(profileId: String, status: RelationshipStatus, oldStatus: RelationshipStatus, isAlneLix: Boolean) =
        updateRelationshipStatus(profileId, status)

    override fun getMemberId() = preferenceHelper.getMemberLogin()

    /**
     * Lookup order: a status set here, then the stored profile's contact status, then
     * NOT_CONTACTED. An invalidated profile whose stored profile has no relationship actions reads
     * as NOT_CONTACTED. The lock is released before the profile fetch suspends.
     */
    override suspend fun fetchRelationshipStatus(profileId: String): RelationshipStatus =
        synchronized(statuses) { statuses[profileId] }
            ?: profileRepo.fetchProfile(profileId)?.relationshipActions?.contactStatus?.toRelationshipStatus()
            ?: RelationshipStatus.NOT_CONTACTED

    /**
     * Profiles are fetched one after another, and the result keeps the order of the ids.
     */
    override suspend fun fetchRelationshipDataList(profileIds: List<String>) =
        profileIds.map { RelationshipData(it, fetchRelationshipStatus(it)) }

    /**
     * Returns the same LiveData per id on every call; it holds no value until a status is posted.
     */
    override fun getData(profileId: String): LiveData<RelationshipData> = live(profileId)
}
