/*
 * Gathers avatars and a total count for the bulk_interest profile type, and sends one connect
 * request with a message to every profile id queued by addProfileId. fetchAvatarStats looks up
 * profile ids, then their statuses, then asks the paging store for the total. sendMelbeLix reads
 * the current page's key, posts one request that names several recipients, and unqueues only the
 * ids it actually sent.
 */
package melbelix

import app.profile.state2.ProfileDataSource
import app.chat.labels.ProfilePagingStore
import com.zalvara.android.data.network.models.Metadata
import com.zalvara.android.data.network.soa_api.request.Message
import com.zalvara.android.data.network.soa_api.request.PostMultipleBody
import com.zalvara.android.data.network.soa_api.request.RelationshipPostMultipleData
import com.zalvara.android.data.network.soa_api.request.RequestAPI
import com.zalvara.android.data.network.soa_api.request.RequestType
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.constants.AppConstants

class MelbeLixRepositoryImpl(
    private val profileDetailRepo: ProfileDataSource,
    private val preferenceHelper: IPreferenceHelper,
    private val requestAPI: RequestAPI,
    private val pageRepo: ProfilePagingStore,
) : MelbeLixRepository {

    private val logTag = "MelbeLixRepo"
    /**
     * Ids waiting for the next send; as a set, adding the same id twice queues it only once.
     */
    private val pendingProfileIds = mutableSetOf<String>()

    private fun buildMetadata() = Metadata().apply {
        se = ""
        entryPoint = "direct"
        setEvtLoc("resurface_new")
        setEventLoc("resurface_new")
        setEvtRef("resurface_new")
        setEventReferrer("resurface_new")
        setActionSource("searchresult")
        setPlatform(AppConstants.OS)
    }

    private fun getProfileType(): ProfileTypeConstants {
        return ProfileTypeConstants.bulk_interest
    }

    private suspend fun sendConnectRequest(
        key: String,
        profileIds: List<String>,
        metaData: Metadata,
        message: String,
    ) {
        // The member login is used as both the sender and the authorization value.
        val memberLogin = preferenceHelper.getMemberLogin()

        val data = RelationshipPostMultipleData(
            from = memberLogin,
            requestType = RequestType.CONNECT,
            key = key,
            to = profileIds
        )

        val requestBody = PostMultipleBody(data, metaData, Message(message))
        requestAPI.saveMultipleRequest(
            authorization = memberLogin,
            postMultipleBody = requestBody
        )
    }

    override suspend fun fetchAvatarStats(): AvatarStats {
        val mappingIds = profileDetailRepo.fetchProfileIds(getProfileType())
        val avatars = profileDetailRepo.fetchProfileStatuses(mappingIds)
        return AvatarStats(
            avatars = avatars.map { Pair(it.smallImage ?: "", it.photoStatus) },
            totalCount = pageRepo.getTotalCount(
                getProfileType(),
                mappingIds.size,
            )
        )
    }

    override fun addProfileId(profileId: String) {
        pendingProfileIds.add(profileId)
    }

    override suspend fun sendMelbeLix(message: String) {
        val profileType = getProfileType()
        val pagingData = pageRepo.pagingDataForPage(profileType, pageRepo.getPage(profileType))

        // With no paging data or no page key, nothing is sent and the queue stays intact.
        pagingData?.pageKey?.let { key ->
            val sentIds = pendingProfileIds.toList()
            sendConnectRequest(
                key = key,
                profileIds = sentIds,
                metaData = buildMetadata(),
                message = message,
            )
            // If the request throws, this line is skipped and the ids stay queued for a later
            // send.
            pendingProfileIds.removeAll(sentIds)
        }
    }
}
