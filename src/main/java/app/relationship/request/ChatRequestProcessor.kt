/*
 * Sends an outgoing chat message only after deciding whether the sender may message the recipient,
 * returning an AllowChatResult that tells the caller what happened or what to show. The entry
 * point is relationshipRequest, which saves the message locally, asks AllowChatUseCase for a
 * decision when none is cached, and stores that decision in lastResponse for reuse on later
 * messages. Depending on the cached decision, the message is sent, with the relationship marked as
 * contacted and the profile recorded as a recent chat, or the saved message is deleted and an
 * upgrade or action result is returned. FreeChatPolicy gates the free-chat path, and reset clears
 * the cache so that the next message triggers a fresh check.
 */
package app.relationship.request

import app.chat.capability.ChatCapability
import app.chat.capability.ChatPacket
import app.chat.mapper2.toChatMessage
import app.chat.repository.MessageRepository
import app.chat4.NewChatPacket
import app.profile.listing.ProfileListing
import chat.allowchat.AllowChatRequest
import chat.allowchat.AllowChatResult
import chat.allowchat.AllowChatUseCase
import chat.allowchat.Allowed
import chat.allowchat.CodeResult
import chat.allowchat.FreeChatApplicable
import chat.allowchat.NoResult
import chat.allowchat.NotAllowed
import chat.allowchat.ShowFreeChatActionNeeded
import chat.allowchat.ShowFreeChatUpgradeNow
import chat.allowchat.ShowUpgradeNow
import chat.freechat.FreeChatPolicy
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.feature.app_rating.AppRatingEvent
import com.zalvara.android.feature.app_rating.AppRatingLauncher
import com.zalvara.android.feature.chat.usecase.allow_chat.ChatWindowUpgradeState
import com.zalvara.android.feature.chat.usecase.allow_chat.FreeChatPendingActionType
import di.factories.TrackingParams
import relationship.RelationshipRepository
import repository.factory.ProfileTypeRepository

class ChatRequestProcessor(
        private val allowChat: AllowChatUseCase,
        private val chatPacketSender: ChatCapability,
        private val chatMessageRepository: MessageRepository,
        private val relationshipRepo: RelationshipRepository,
        private val appRatingLauncher: AppRatingLauncher,
        private val profileUpdatesViaChatCodes: relationship.request.RelationshipRequestHandler,
        private val freeChatUseCase: FreeChatPolicy,
        private val profileListingRepository: ProfileTypeRepository,
) : RelationshipRequestHandler {

        /**
         * Cached decision shared by every relationshipRequest call. When it is null or NoResult,
         * the next call runs a new check; any other value is reused for every later message until
         * reset sets it back to null.
         */
        private var lastResponse: AllowChatResult? = null

        private fun deleteChatMessage(messageId: String) {
                chatMessageRepository.deleteMessage(messageId)
        }

        private fun recordRecentChat(profileId: String) {
                profileListingRepository.saveRecentListing(ProfileListing("recent_chat", profileId))
        }

        /**
         * Sends a copy of the stored message with chatCode filled in. The optional NSFW callback
         * is passed into the send call's completion lambda, so it runs only if the sender invokes
         * that lambda.
         */
        private fun sendChatPacket(
                requestDTO: RequestDTO,
                prinoVan: TrackingParams,
                nsfwImageCallback: (() -> Unit)?,
                code: String
        ) {
                // Response code "156" is passed on as chat code "200"; any other code sends none
                val chatCode = if (code == "156") "200" else null
                chatPacketSender.send(
                        ChatPacket(requestDTO.chatMessage.copy(chatCode = chatCode)),
                        prinoVan
                ) { nsfwImageCallback?.invoke() }
        }

        /**
         * Only the types "image" and "file" count as media, and the free-chat path rejects them.
         */
        private fun isMediaMessage(messageType: String): Boolean =
                messageType == "image" || messageType == "file"

        override fun reset() {
                lastResponse = null
        }

        private val eventName = "SendNewChatMessage"

        /**
         * Returns the policy's verdict on the message text for this recipient. A false result
         * makes the free-chat path delete the message and report that a phone number cannot be
         * sent.
         */
        private suspend fun isPhoneNumberAllowed(chatMessage: NewChatPacket): Boolean =
                freeChatUseCase.validateTextMessage(chatMessage.to, chatMessage.messageText)

        /**
         * Marks the profile as contacted only from the three starting statuses listed below, and
         * does nothing for any other status. For example, MEMBER_FILTERED becomes
         * MEMBER_FILTERED_CONTACTED, while NOT_CONTACTED becomes MEMBER_CONTACTED_TODAY. The
         * app-rating event and the CONNECT callback fire only when the status is actually updated.
         */
        private suspend fun connectProfile(
                profileId: String,
                onRelationshipAction: (com.zalvara.android.data.models.relationship.ACTIONS) -> Unit
        ) {
                val currentStatus = relationshipRepo.fetchRelationshipStatus(profileId)
                when (currentStatus) {
                        RelationshipStatus.NOT_CONTACTED,
                        RelationshipStatus.MEMBER_FILTERED,
                        RelationshipStatus.MEMBER_CANCELLED -> {
                                val status =
                                        if (RelationshipStatus.MEMBER_FILTERED == currentStatus) {
                                                RelationshipStatus.MEMBER_FILTERED_CONTACTED
                                        } else {
                                                RelationshipStatus.MEMBER_CONTACTED_TODAY
                                        }

                                relationshipRepo.updateRelationshipStatus(profileId, status)
                                appRatingLauncher.dispatchEvent(
                                        AppRatingEvent.Connect
                                )
                                onRelationshipAction(
                                        com.zalvara.android.data.models.relationship.ACTIONS.CONNECT
                                )
                        }
                        else -> {}
                }
        }

        /**
         * Only an Allowed result connects the profile at check time. FreeChatApplicable connects
         * later, and only once its free-chat checks pass.
         */
        private suspend fun handleRelationshipResponse(
                profileId: String,
                responseDTO: AllowChatResult,
                onRelationshipAction: (com.zalvara.android.data.models.relationship.ACTIONS) -> Unit
        ) {
                if (responseDTO is Allowed) {
                        connectProfile(profileId, onRelationshipAction)
                }
        }

        override suspend fun relationshipRequest(
                requestDTO: RequestDTO,
                prinoVan: TrackingParams,
                nsfwImageCallback: (() -> Unit)?,
                onRelationshipAction: ((com.zalvara.android.data.models.relationship.ACTIONS) -> Unit)?
        ): AllowChatResult {
                // The message is saved before any decision is made, which is why every rejecting
                // branch below deletes it by messageId.
                chatMessageRepository.saveMessage(requestDTO.chatMessage.toChatMessage())

                // The allow check therefore runs at most once per cached decision, so a second
                // message after a FreeChatApplicable result goes straight to the free-chat checks.
                if (lastResponse == null || lastResponse is NoResult) {
                        val profileId = requestDTO.chatMessage.to
                        val responseDTO = allowChat.check(AllowChatRequest(profileId))
                        // A null action callback is replaced with a no-op so connectProfile can
                        // always invoke it.
                        handleRelationshipResponse(profileId, responseDTO, onRelationshipAction ?: {})
                        lastResponse = responseDTO
                        // A CodeResult's code is forwarded with the recipient's id to the
                        // chat-code handler, in addition to being cached.
                        if (responseDTO is CodeResult) {
                                profileUpdatesViaChatCodes.handle(
                                        relationship.request.RequestDTO(
                                                profileId,
                                                responseDTO.code
                                        )
                                )
                        }
                }

                return when (val response = lastResponse) {
                        is Allowed -> {
                                // Allowed sends the packet with its code, so code "156" becomes
                                // chat code "200".
                                sendChatPacket(requestDTO, prinoVan, nsfwImageCallback, response.code)
                                recordRecentChat(requestDTO.chatMessage.to)
                                lastResponse ?: NoResult
                        }
                        is FreeChatApplicable -> {
                                // A pending free-chat action takes priority over every other
                                // free-chat check. The returned result is not cached, so
                                // lastResponse stays FreeChatApplicable and the next message
                                // checks the policy again.
                                val pendingActionType = freeChatUseCase.pendingActionType
                                if (pendingActionType != FreeChatPendingActionType.NONE) {
                                        deleteChatMessage(requestDTO.chatMessage.messageId)
                                        return ShowFreeChatActionNeeded(pendingActionType)
                                }
                                // Unlimited messaging skips the availability, media and text
                                // checks and does not call onMessageSent.
                                if (freeChatUseCase.isUnlimitedMessageAllowed) {
                                        val code = response.code
                                        val profileId = requestDTO.chatMessage.to
                                        connectProfile(profileId, onRelationshipAction ?: {})
                                        sendChatPacket(requestDTO, prinoVan, nsfwImageCallback, code)
                                        recordRecentChat(profileId)
                                        return lastResponse ?: NoResult
                                }
                                val doubleHit = requestDTO.chatMessage
                                // The first value of the pair says whether free chat is available;
                                // the second is the upgrade state shown when it is not.
                                val freeChatCheck = freeChatUseCase.checkFreeChatAvailability()
                                val state = freeChatCheck.second
                                if (!freeChatCheck.first) {
                                        deleteChatMessage(doubleHit.messageId)
                                        return ShowFreeChatUpgradeNow(response.code, state)
                                }

                                // The media check runs only after availability passes, so an
                                // unavailable free chat reports its own state even for images.
                                if (isMediaMessage(doubleHit.cometChatType)) {
                                        deleteChatMessage(doubleHit.messageId)
                                        return ShowFreeChatUpgradeNow(
                                                response.code,
                                                ChatWindowUpgradeState.FREE_CHAT_CANNOT_SEND_MEDIA
                                        )
                                }
                                // Example: a text message where availability is true and the type
                                // is "text" reaches this check, and if the text fails validation
                                // the message is deleted and ShowFreeChatUpgradeNow returns
                                // FREE_CHAT_CANNOT_SEND_PHONE_NUMBER.
                                if (!isPhoneNumberAllowed(doubleHit)) {
                                        deleteChatMessage(doubleHit.messageId)
                                        return ShowFreeChatUpgradeNow(
                                                response.code,
                                                ChatWindowUpgradeState.FREE_CHAT_CANNOT_SEND_PHONE_NUMBER
                                        )
                                }

                                // The message is counted against free chat only after every check
                                // has passed and before it is sent.
                                freeChatUseCase.onMessageSent()
                                val code = response.code
                                val profileId = requestDTO.chatMessage.to
                                connectProfile(profileId, onRelationshipAction ?: {})
                                sendChatPacket(requestDTO, prinoVan, nsfwImageCallback, code)
                                recordRecentChat(profileId)
                                // On success the cached FreeChatApplicable is returned, not a new
                                // result.
                                lastResponse ?: NoResult
                        }
                        is ShowUpgradeNow, is NotAllowed -> {
                                // Because these results stay cached, every later message is saved,
                                // deleted again and rejected until reset is called.
                                deleteChatMessage(requestDTO.chatMessage.messageId)
                                lastResponse ?: NoResult
                        }
                        null -> NoResult
                        else -> lastResponse ?: NoResult
                }
        }
}
