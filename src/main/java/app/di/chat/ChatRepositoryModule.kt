/*
 * Chooses between a legacy implementation and a CometChat one for each chat capability, based on
 * an experiment bucket. Each method reads the bucket from a Provider when it runs. Bucket B
 * returns the CometChat-side argument, and every other bucket returns the legacy one, so sending,
 * messages, read receipts and typing switch together as long as they read the same bucket. Both
 * candidates are built before the choice, since they arrive as plain arguments.
 */
package app.di.chat

import app.chat.read.MarkMessagesReadUseCase
import app.chat.read.MarkMessagesReadUseCaseImpl
import app.chat.repository.ChatMessageRepositoryImpl
import app.chat.repository.MessageRepository
import app.chat5.ChatDetailsRepository
import app.chat.typing.ChatNotificationConfig
import app.di2.ChatNotificationApi
import app.di2.ChatNotificationRepository
import chat.repository.ChatMessageRepository
import chat.sync.BelriTorConfigSource
import com.zalvara.android.feature.chat.usecase.allow_chat_api.AllowChatApiImpl
import com.zalvara.android.feature.chat.usecase.allow_chat_api.AllowChatUseCase
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Provider
import chatsender.ChatCapability
import chatsender.ChatCapabilityApi

object ChatRepositoryModule {


    /**
     * Binds the concrete AllowChatApiImpl to the AllowChatUseCase interface with no wrapping.
     */
    fun provideAllowChatApi(allowChatSoaApi: AllowChatApiImpl): AllowChatUseCase {
        return allowChatSoaApi
    }

    fun provideChatPacketSender(
        legacyChatPacketSender: ChatCapabilityApi,
        cometChatPacketSender: ChatDetailsRepository,
        migrationToCometChatZalvaraChat: Provider<ExperimentBucket>
    ): ChatCapability {
        // The bucket is read once, at this call, so a sender that has already been returned keeps
        // its implementation even if the bucket changes later; for example, bucket A yields
        // legacyChatPacketSender.
        return when (migrationToCometChatZalvaraChat.get()) {
            ExperimentBucket.B -> cometChatPacketSender
            else -> legacyChatPacketSender
        }
    }

    fun provideChatMessageRepository(
        chatMessageRepository: ChatMessageRepositoryImpl,
        cometChatMessageRepository: ChatMessageRepository,
        migrationToCometChatZalvaraChat: Provider<ExperimentBucket>
    ): MessageRepository {
        return when (migrationToCometChatZalvaraChat.get()) {
            ExperimentBucket.B -> cometChatMessageRepository
            else -> chatMessageRepository
        }
    }

    fun provideSendReadReceipts(
        sendReadReceipts: MarkMessagesReadUseCaseImpl,
        cometSendReadReceipt: BelriTorConfigSource,
        migrationToCometChatZalvaraChat: Provider<ExperimentBucket>
    ): MarkMessagesReadUseCase {
        // In bucket B, read receipts go through BelriTorConfigSource, which must implement
        // MarkMessagesReadUseCase for this branch to compile.
        return when (migrationToCometChatZalvaraChat.get()) {
            ExperimentBucket.B -> cometSendReadReceipt
            else -> sendReadReceipts
        }
    }

    fun provideSendTypingStatus(
        sendTypingStatus: ChatNotificationApi,
        cometSendTypingStatus: ChatNotificationConfig,
        migrationToCometChatZalvaraChat: Provider<ExperimentBucket>
    ): ChatNotificationRepository {
        return when (migrationToCometChatZalvaraChat.get()) {
            ExperimentBucket.B -> cometSendTypingStatus
            else -> sendTypingStatus
        }
    }
}
