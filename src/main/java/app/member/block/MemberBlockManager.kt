/*
 * Sends a member's profile option request, together with resolved metadata and the member's login,
 * to one of four profile option API calls and reacts to the result. Every method follows one path:
 * pick a profile id from the request, resolve metadata from the command's meta key, wrap request
 * and metadata in a ProfileOption body, read the login, and call one endpoint. Inside apply, a
 * Success result triggers local follow-ups on the chat code port, the moderation actions and the
 * update listener. An unsuccessful result has its error's message and header rewritten from a
 * per-profile short code lookup. The same result object is then returned.
 */
package app.member.block

import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.core.data.network.model.ErrorModel
import com.zalvara.kmm.core.helpers.network.State
import com.zalvara.kmm.engagement.callToAction.domain.ports.ISendChatCodePacketPort
import app.engagement.ProfileUpdateListener
import kotlinx.serialization.json.JsonObject
import app.member.profile.MemberRepository
import app.profile.moderation.ProfileModerationActions
import profile.option.model.ProfileOption
import app.pagemeta.MetaResolver
import app.engagement.photostatus.ProfileDetailsRepository
import app.profile.remote2.ProfileOptionApi
import app.network.resource.Resource2
import app.network.resource.Success
import shortcode.repository.ShortCodeRepository

/**
 * Holds no mutable state of its own; all changes go through the injected API, repositories and
 * ports.
 */
class MemberBlockManager(
    private val profileOptionApi: ProfileOptionApi,
    private val chatCodeBackport: ISendChatCodePacketPort,
    private val relationshipDao: ProfileModerationActions,
    private val memberRepository: MemberRepository,
    private val metaKeyToMetaDataMapper: MetaResolver,
    private val shortCodeRepository: ShortCodeRepository,
    private val profileDetailRepo: ProfileDetailsRepository,
    private val kmmRelationshipDaoSyncToNativePort: ProfileUpdateListener
) : ProfileOptionRepository {

    /**
     * Calls fetchProfileOptions; on Success it sends a BLOCK chat code, marks the profile blocked
     * and reported, then reports it to the listener with member_blocked and true, in that order,
     * before returning the result.
     */
    override suspend fun blockMember(
        profileOptionDataHolder: ProfileOptionCommand,
    ): Resource2<DataWrapper<ProfileMisuseNetworkModel>> {
        // The meta key is used only to resolve metadata, which then travels inside the body.
        val metaDataKey = profileOptionDataHolder.metaKey

        val profileOptionRequest = profileOptionDataHolder.request
        // The single profileId wins over the first entry of listIds. If both are absent the id
        // is an empty string, and the side effects below still receive it.
        val profileId = profileOptionRequest.profileId
            ?: profileOptionRequest.listIds?.firstOrNull()
            ?: ""

        // Resolved on every call, so the body always carries metadata for this command's own key.
        val metaData = metaKeyToMetaDataMapper.resolve(metaDataKey)
        val body = ProfileOption(
            data = profileOptionRequest,
            metadata = metaData
        )

        // The login is passed next to the body, not inside it.
        val memberLoginInfo = memberRepository.getMemberLogin()
        return profileOptionApi.fetchProfileOptions(
            profileOption = body,
            memberLogin = memberLoginInfo
        ).apply {
            // Follow-ups run only on Success; a failed call leaves chat, moderation and listener
            // state untouched.
            if (this is Success) {
                chatCodeBackport.sendChatCodePacket(profileId, ISendChatCodePacketPort.ChatCode.BLOCK)
                relationshipDao.markBlockedAndReported(profileId)
                kmmRelationshipDaoSyncToNativePort.reportProfile(profileId, "member_blocked", true)
            }
            // Checked on the state field, separately from the Success type check. The assignment
            // below is skipped when the result has no error wrapper; when the wrapper holds no
            // ErrorModel, ErrorModel(null, "", "") is stored instead.
            if (this.state == State.UNSUCCESSFUL) {
                val msgCode = this.error?.error?.messageShortcode
                // The lookup runs only when the error carries a message short code; with no code,
                // shortCodeHeaderMsg stays null and the copy below sets message and header to
                // null.
                val shortCodeHeaderMsg = msgCode?.let { shortCodeRepository.getShortCodeForProfile(profileId, it) }

                // Fill the error's message and header from the short code
                this.error?.error = this.error?.error?.copy(
                    message = shortCodeHeaderMsg?.message,
                    header = shortCodeHeaderMsg?.header,
                ) ?: ErrorModel(null, "", "")
            }
        }
    }

    /**
     * Calls removeProfileOption and makes no local updates on success; only the unsuccessful error
     * rewrite applies.
     */
    override suspend fun hideMember(
        profileOptionDataHolder: ProfileOptionCommand,
    ): Resource2<JsonObject> {
        val metaDataKey = profileOptionDataHolder.metaKey

        val profileOptionRequest = profileOptionDataHolder.request
        val profileId = profileOptionRequest.profileId
            ?: profileOptionRequest.listIds?.firstOrNull()
            ?: ""


        val metaData = metaKeyToMetaDataMapper.resolve(metaDataKey)
        val body = ProfileOption(
            data = profileOptionRequest,
            metadata = metaData
        )

        val memberLoginInfo = memberRepository.getMemberLogin()
        return profileOptionApi.removeProfileOption(
            profileOption = body,
            memberLogin = memberLoginInfo
        ).apply {
            if (this.state == State.UNSUCCESSFUL) {
                val msgCode = this.error?.error?.messageShortcode
                val shortCodeHeaderMsg = msgCode?.let { shortCodeRepository.getShortCodeForProfile(profileId, it) }

                // Fill the error's message and header from the short code
                this.error?.error = this.error?.error?.copy(
                    message = shortCodeHeaderMsg?.message,
                    header = shortCodeHeaderMsg?.header,
                ) ?: ErrorModel(null, "", "")
            }
        }
    }

    /**
     * On Success, both the moderation actions and the listener receive the inverse of shortlist.
     */
    override suspend fun shortlistMember(
        profileOptionDataHolder: ProfileOptionCommand,
        shortlist: Boolean
    ): Resource2<JsonObject> {
        val metaDataKey = profileOptionDataHolder.metaKey

        val profileOptionRequest = profileOptionDataHolder.request
        val profileId = profileOptionRequest.profileId
            ?: profileOptionRequest.listIds?.firstOrNull()
            ?: ""

        val metaData = metaKeyToMetaDataMapper.resolve(metaDataKey)
        val body = ProfileOption(
            data = profileOptionRequest,
            metadata = metaData
        )

        val memberLoginInfo = memberRepository.getMemberLogin()
        // shortlist true selects resetProfileOption and false selects updateProfileOption; for
        // example, shortlist = true calls reset and then, on success, updateMaybe(profileId,
        // false) and setShortlistable(profileId, false).
        return if (shortlist) {
            profileOptionApi.resetProfileOption(
                profileOption = body,
                memberLogin = memberLoginInfo
            )
        } else {
            profileOptionApi.updateProfileOption(
                profileOption = body,
                memberLogin = memberLoginInfo
            )
        }.apply {
            if (this is Success) {
                relationshipDao.updateMaybe(profileId, !shortlist)
                kmmRelationshipDaoSyncToNativePort.setShortlistable(profileId, !shortlist)
            }
            if (this.state == State.UNSUCCESSFUL) {
                val msgCode = this.error?.error?.messageShortcode
                val shortCodeHeaderMsg = msgCode?.let { shortCodeRepository.getShortCodeForProfile(profileId, it) }

                // Fill the error's message and header from the short code
                this.error?.error = this.error?.error?.copy(
                    message = shortCodeHeaderMsg?.message,
                    header = shortCodeHeaderMsg?.header,
                ) ?: ErrorModel(null, "", "")
            }
        }
    }

    /**
     * Uses the same reset/update split as shortlistMember, keyed on block, but the success
     * handling differs by direction.
     */
    override suspend fun setMemberBlocked(
        profileOptionDataHolder: ProfileOptionCommand,
        block: Boolean
    ): Resource2<JsonObject> {
        val metaDataKey = profileOptionDataHolder.metaKey

        val profileOptionRequest = profileOptionDataHolder.request
        val profileId = profileOptionRequest.profileId
            ?: profileOptionRequest.listIds?.firstOrNull()
            ?: ""


        val metaData = metaKeyToMetaDataMapper.resolve(metaDataKey)
        val body = ProfileOption(
            data = profileOptionRequest,
            metadata = metaData
        )

        val memberLoginInfo = memberRepository.getMemberLogin()
        return if (block) {
            profileOptionApi.resetProfileOption(
                profileOption = body,
                memberLogin = memberLoginInfo
            )
        } else {
            profileOptionApi.updateProfileOption(
                profileOption = body,
                memberLogin = memberLoginInfo
            )
        }.apply {
            if (this is Success) {
                // With block false (updateProfileOption), success only refetches profile details
                // for the id. With block true, it sends a BLOCK chat code, marks the profile
                // blocked without the reported flag that blockMember sets, and writes the
                // member_blocked note through the listener.
                if (!block) {
                    profileDetailRepo.fetchProfileDetails(profileId)
                } else {
                    chatCodeBackport.sendChatCodePacket(profileId, ISendChatCodePacketPort.ChatCode.BLOCK)
                    relationshipDao.markBlocked(profileId)
                    kmmRelationshipDaoSyncToNativePort.updateProfileNote(
                        profileId = profileId,
                        value = "member_blocked"
                    )
                }
            }

            // Same short code error rewrite as in the other methods, using this method's
            // profileId.
            if (this.state == State.UNSUCCESSFUL) {
                val msgCode = this.error?.error?.messageShortcode
                val shortCodeHeaderMsg = msgCode?.let { shortCodeRepository.getShortCodeForProfile(profileId, it) }

                // Fill the error's message and header from the short code
                this.error?.error = this.error?.error?.copy(
                    message = shortCodeHeaderMsg?.message,
                    header = shortCodeHeaderMsg?.header,
                ) ?: ErrorModel(null, "", "")
            }
        }
    }
}
