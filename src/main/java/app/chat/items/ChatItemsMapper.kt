/*
 * Turns each raw chat message in a request into exactly one renderable timeline state, keeping
 * input order, and returns them wrapped in a ResponseDTO. Call outcomes are matched first by
 * meetingStatus against the two status lists and the two success strings. Anything else is sorted
 * by cometChatType into image, file or text items, split by whether the member sent it. The
 * video-call experiment bucket, the block status and the camera permission are each read once per
 * build. They feed every call item, while the premium flag and the permission also pick which call
 * state a profile-side status becomes.
 */
package app.chat.items

import app.chat.calltype.MessageTypeToCallType
import app.chat.list.CallDeclinedByPremiumMemberState
import app.chat.list.CallMissedByFreeMemberState
import app.chat.list.CallMissedByPremiumMemberState
import app.chat.list.CallMissedByPremiumProfileState
import app.chat.list.MemberFileMessageState
import app.chat.list.MemberImageMessageState
import app.chat.list.MemberMessageState
import app.chat.list.PremiumMemberCallEndedState
import app.chat.list.PremiumProfileCallEndedState
import app.chat.list.PremiumProfileCallWithPremiumMemberEndedState
import app.chat.list.ProfileFileMessageState
import app.chat.list.ProfileImageMessageState
import app.chat.list.ProfileMessageState
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.MessageStatus
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Provider

/**
 * The experiment is held as a Provider and is read on each buildChatItems call, so one mapper
 * instance picks up bucket changes between builds.
 */
class ChatItemsMapper(
    private val videoCallExperiment: Provider<ExperimentBucket>,
    private val messageTypeToCallType: MessageTypeToCallType
) : ChatItemsBuilder {

    /**
     * The first field that is non-null and above zero wins, in the order read, delivered, sent.
     * For example, readTime null, deliveredTime 0 and sentTime 1700 give SENT. Zero and negative
     * values count as absent, the same as null.
     */
    private fun resolveMessageStatus(readTime: Long?, deliveredTime: Long?, sentTime: Long?): MessageStatus = when {
        (readTime ?: 0L) > 0L -> MessageStatus.READ
        (deliveredTime ?: 0L) > 0L -> MessageStatus.DELIVERED
        (sentTime ?: 0L) > 0L -> MessageStatus.SENT
        else -> MessageStatus.PENDING
    }

    /**
     * This is only used for call items. The raw message type string is wrapped in the calltype
     * package's own RequestDTO, which is a different class from this package's RequestDTO.
     */
    private fun resolveCallType(messageType: String): CallType =
        messageTypeToCallType.resolve(app.chat.calltype.RequestDTO(type = messageType)).callType

    override fun buildChatItems(requestDTO: RequestDTO): ResponseDTO {

        val memberData = requestDTO.memberData
        val profileData = requestDTO.profileData
        // Every relationship status other than MEMBER_BLOCKED lets call items offer blocking.
        val notBlocked = profileData.relationshipStatus != RelationshipStatus.MEMBER_BLOCKED
        val cameraPermission = requestDTO.permissionGranted
        // Video calling is on only in bucket B; every other bucket disables it for all call items
        // in this build.
        val videoCallEnabled = videoCallExperiment.get() == ExperimentBucket.B
        val chatItems = requestDTO.list.map { message ->
            val isFromMember = memberData.id == message.from
            val messageStatus = resolveMessageStatus(
                message.readTime,
                message.deliveredTime,
                message.sentTime
            )
            // Pending or unsent messages are ordered by their action time instead
            val timestamp = if (messageStatus != MessageStatus.PENDING && message.sentTime != 0L) message.sentTime else message.actionTime

            // Branch order matters: a message whose meetingStatus matches a call status becomes a
            // call item even if its cometChatType is image or file. Call items take sentTime, not
            // the timestamp computed above.
            when {
                message.meetingStatus in memberCallStatuses ->
                    CallMissedByPremiumProfileState(
                        id = message.messageId,
                        message = message.messageText,
                        gender = profileData.gender,
                        time = message.sentTime,
                        enableVideoCalling = videoCallEnabled,
                        canBlock = notBlocked,
                        callType = resolveCallType(message.type)
                    )

                // Premium members and members without camera permission get the declined or missed
                // pair. Only a non-premium member with the permission granted reaches the
                // free-member state, whichever of the three profile statuses is set.
                message.meetingStatus in profileCallStatuses -> when {
                    memberData.premium -> if (message.meetingStatus == "declined_call_profile") {
                        CallDeclinedByPremiumMemberState(
                            id = message.messageId,
                            message = message.messageText,
                            gender = profileData.gender,
                            time = message.sentTime,
                            enableVideoCalling = videoCallEnabled,
                            canBlock = notBlocked,
                            callType = resolveCallType(message.type)
                        )
                    } else {
                        // In this branch permissionsGranted can be true or false, because premium
                        // alone chose it.
                        CallMissedByPremiumMemberState(
                            id = message.messageId,
                            message = message.messageText,
                            gender = profileData.gender,
                            time = message.sentTime,
                            enableVideoCalling = videoCallEnabled,
                            permissionsGranted = cameraPermission,
                            canBlock = notBlocked,
                            callType = resolveCallType(message.type)
                        )
                    }

                    // This is reached only for non-premium members. The permission is known to be
                    // false here, so the missed state below always gets permissionsGranted =
                    // false.
                    !cameraPermission -> if (message.meetingStatus == "declined_call_profile") {
                        CallDeclinedByPremiumMemberState(
                            id = message.messageId,
                            message = message.messageText,
                            gender = profileData.gender,
                            time = message.sentTime,
                            enableVideoCalling = videoCallEnabled,
                            canBlock = notBlocked,
                            callType = resolveCallType(message.type)
                        )
                    } else {
                        CallMissedByPremiumMemberState(
                            id = message.messageId,
                            message = message.messageText,
                            gender = profileData.gender,
                            time = message.sentTime,
                            enableVideoCalling = videoCallEnabled,
                            permissionsGranted = cameraPermission,
                            canBlock = notBlocked,
                            callType = resolveCallType(message.type)
                        )
                    }

                    else ->
                        CallMissedByFreeMemberState(
                            id = message.messageId,
                            message = message.messageText,
                            gender = profileData.gender,
                            time = message.sentTime,
                            canBlock = notBlocked,
                            callType = resolveCallType(message.type)
                        )
                }

                // A successful call status needs an exact string match; any other unlisted status
                // string falls through to the content-type branches.
                message.meetingStatus == "success_call_member" ->
                    PremiumMemberCallEndedState(
                        id = message.messageId,
                        message = message.messageText,
                        gender = profileData.gender,
                        time = message.sentTime,
                        enableVideoCalling = videoCallEnabled,
                        canBlock = notBlocked,
                        duration = message.meetingDuration,
                        callType = resolveCallType(message.type)
                    )

                // Premium members get PremiumProfileCallWithPremiumMemberEndedState; others get PremiumProfileCallEndedState.
                message.meetingStatus == "success_call_profile" ->
                    if (memberData.premium) {
                        // Same fields as the non-premium variant below; only the state type
                        // differs, which lets the UI render premium-to-premium calls apart.
                        PremiumProfileCallWithPremiumMemberEndedState(
                            id = message.messageId,
                            message = message.messageText,
                            gender = profileData.gender,
                            time = message.sentTime,
                            enableVideoCalling = videoCallEnabled,
                            canBlock = notBlocked,
                            duration = message.meetingDuration,
                            callType = resolveCallType(message.type)
                        )
                    } else {
                        PremiumProfileCallEndedState(
                            id = message.messageId,
                            message = message.messageText,
                            gender = profileData.gender,
                            time = message.sentTime,
                            enableVideoCalling = videoCallEnabled,
                            canBlock = notBlocked,
                            duration = message.meetingDuration,
                            callType = resolveCallType(message.type)
                        )
                    }

                // A null fileUrl becomes an empty string for both senders, while the local path
                // and name are passed through unchanged.
                message.cometChatType == "image" -> {
                    // Member-side items carry the delivery status and the member's gender.
                    // Profile-side items instead carry the profile's gender and display picture,
                    // and have no status.
                    if (isFromMember) MemberImageMessageState(
                        id = message.messageId,
                        imageUrl = message.fileUrl.orEmpty(),
                        imageLocalPath = message.fileLocalPath,
                        imageName = message.fileName,
                        time = timestamp,
                        gender = memberData.gender,
                        status = messageStatus
                    ) else ProfileImageMessageState(
                        id = message.messageId,
                        imagePath = message.fileUrl.orEmpty(),
                        imageLocalPath = message.fileLocalPath,
                        imageName = message.fileName,
                        time = timestamp,
                        gender = profileData.gender,
                        displayPicture = profileData.displayPicture
                    )
                }

                message.cometChatType == "file" -> {
                    // Mirrors the image branch, adding fileSize. The member variant names the URL
                    // fileUrl and the profile variant names it filePath.
                    if (isFromMember) MemberFileMessageState(
                        id = message.messageId,
                        fileUrl = message.fileUrl.orEmpty(),
                        fileName = message.fileName,
                        fileLocalPath = message.fileLocalPath,
                        fileSize = message.fileSize,
                        time = timestamp,
                        gender = memberData.gender,
                        status = messageStatus
                    ) else ProfileFileMessageState(
                        id = message.messageId,
                        filePath = message.fileUrl.orEmpty(),
                        fileName = message.fileName,
                        fileLocalPath = message.fileLocalPath,
                        fileSize = message.fileSize,
                        time = timestamp,
                        gender = profileData.gender,
                        displayPicture = profileData.displayPicture
                    )
                }

                else -> {
                    // The fallback also covers any cometChatType other than image or file, so
                    // unknown content is shown as plain text from messageText.
                    if (isFromMember) MemberMessageState(
                        id = message.messageId,
                        message = message.messageText,
                        time = timestamp,
                        gender = memberData.gender,
                        status = messageStatus
                    ) else ProfileMessageState(
                        id = message.messageId,
                        message = message.messageText,
                        time = timestamp,
                        gender = profileData.gender,
                        displayPicture = profileData.displayPicture
                    )
                }
            }
        }
        // map keeps one item per input message in the same order. An empty message list yields an
        // empty response.
        return ResponseDTO(list = chatItems)
    }
}
