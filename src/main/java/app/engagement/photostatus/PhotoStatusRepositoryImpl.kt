/*
 * Sends a photo request to another profile and keeps that profile's cached photo status in step
 * with the outcome. Depending on a flag, the cached status is written either before the request or
 * only after it succeeds. On failure it is rolled back to the value read at the start. Failed
 * results get their error text replaced by profile-specific short-code text before being returned.
 */
package app.engagement.photostatus

import com.zalvara.kmm.core.data.network.model.ErrorModel
import com.zalvara.kmm.core.helpers.network.State
import com.zalvara.android.data.network.soa_api.request.RequestType
import com.zalvara.kmm.engagement.profile.data.repository.network.model.PhotoStatus
import com.zalvara.kmm.engagement.profile.data.repository.network.model.PhotoStatusMapper
import app.engagement.cache.ProfileActionRepository
import app.member.profile.MemberRepository
import app.network.resource.NetworkError
import app.network.resource.Resource2
import app.network.resource.Success
import app.network.resource.Unsuccessful
import app.pagemeta.MetaResolver
import engagement.metadata.ActionSource
import requestbody.PostBody
import requestbody.RelationshipPostData
import member.api.MemberRequestsApi
import photostatus.PhotoStatusUtils
import shortcode.repository.ShortCodeRepository
import metakey.MetaKey
import kotlinx.serialization.json.JsonObject
import java.util.Locale

class PhotoStatusRepositoryImpl(
    private val profilePhotoStatusDao: ProfileActionRepository,
    private val memberRepository: MemberRepository,
    private val requestApi: MemberRequestsApi,
    private val shortCodeRepository: ShortCodeRepository,
    private val metaKeyToMetaDataMapper: MetaResolver
) : PhotoStatusRepository {

    override suspend fun updatePhotoStatus(
        profileId: String,
        photoStatus: PhotoStatus,
        metaKey: MetaKey,
        updateStatus: Boolean
    ): Resource2<JsonObject> {
        // Read before any write, so the failure branch can restore the value that was cached when
        // the call began.
        val previousStatus = profilePhotoStatusDao.getPhotoStatus(profileId)
        // With updateStatus true the cache is written before the network call; with false it is
        // written only in the Success branch, so on success the new status is stored once either
        // way.
        if (updateStatus) {
            profilePhotoStatusDao.updatePhotoStatus(
                photoStatus = photoStatus.toString(),
                photoToDisplay = PhotoStatusMapper.toDisplayText(photoStatus),
                otherProfileId = profileId
            )
        }

        val relationshipData = RelationshipPostData(
            memberID = memberRepository.getMemberLogin(),
            contactDetails = false,
            toProfileID = profileId,
            type = RequestType.PHOTO.getValue()
        )

        val body = PostBody(
            relationship = relationshipData,
            meta = metaKeyToMetaDataMapper.resolve(metaKey),
            actionSource = ActionSource()
        )
        val result = requestApi.postRequest(memberRepository.getMemberLogin(), body)
        when (result) {

            is Success -> {
                if (!updateStatus) {
                    profilePhotoStatusDao.updatePhotoStatus(
                        photoStatus = photoStatus.toString(),
                        photoToDisplay = PhotoStatusMapper.toDisplayText(photoStatus),
                        otherProfileId = profileId
                    )
                }
            }

            // The request failed: put the stored status back to what it was before.
            is NetworkError, is Unsuccessful -> {
                // The stored string is uppercased with Locale.ROOT and matched to a PhotoStatus
                // constant name to recompute its display text. This branch runs whatever
                // updateStatus is, so it rewrites the previous value even when nothing was
                // changed.
                val photoStatus = PhotoStatusMapper.toDisplayText(PhotoStatus.valueOf(previousStatus.uppercase(Locale.ROOT)))
                profilePhotoStatusDao.updatePhotoStatus(
                    previousStatus,
                    photoStatus,
                    profileId
                )
            }

            else -> {}
        }
        // If the error has a message short code, the profile's short-code message and header
        // replace the existing ones, and both become null when no short code is found. An inner
        // error of null becomes an ErrorModel with empty strings, and a null outer error is left
        // untouched.
        if (result.state == State.UNSUCCESSFUL) {
            val shortCode = result.error?.error?.messageShortcode?.let {
                shortCodeRepository.getShortCodeForProfile(profileId, it)
            }
            result.error?.error = result.error?.error?.copy(
                message = shortCode?.message,
                header = shortCode?.header
            ) ?: ErrorModel(message = "", messageShortcode = "")
        }
        return result
    }

    override suspend fun isPhotoUpdatePending(): Boolean {
        // Checks the member's own stored photograph status with PhotoStatusUtils.hasPhoto.
        return PhotoStatusUtils.hasPhoto(memberRepository.getStoredPhotographStatus())
    }
}
