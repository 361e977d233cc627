/*
 * Converts chat messages and media files between the storage DAO models and the app's ChatMessage
 * and ChatMediaFileLocalStorage types. The two media file mappers copy the same five fields each
 * way unchanged. Reading a message fills null timestamps, file size and text fields with 0L or
 * empty strings. Writing passes values back as they are, so a null read from storage is stored
 * again as 0L or "" after a round trip.
 */
package app.chat.mapper2

import app.chat4.ChatMediaFileLocalStorage
import app.chat4.ChatMessage
import com.zalvara.android.feature.chat.data.chat_message.repository.dao.model.ChatMediaFileLocalStorageDaoModel
import com.zalvara.android.feature.chat.data.chat_message.repository.dao.model.ChatMessageDaoModel

fun ChatMediaFileLocalStorage.toMediaFileDaoModel() =
    ChatMediaFileLocalStorageDaoModel(
        messageID = messageID,
        fileType = fileType,
        fileSize = fileSize,
        fileLocation = fileLocation,
        orderKey = orderKey
    )

fun ChatMediaFileLocalStorageDaoModel.toMediaFile() =
    ChatMediaFileLocalStorage(
        messageID = messageID,
        fileType = fileType,
        fileSize = fileSize,
        fileLocation = fileLocation,
        orderKey = orderKey
    )

/**
 * Null delivered, read and sent times and a null file size become 0L. A null chat type, file name,
 * URL or local path becomes an empty string. All other fields are copied as they are.
 */
fun ChatMessageDaoModel.toMessage() =
    ChatMessage(
        messageId = messageId,
        from = from,
        to = to,
        messageText = messageText,
        meetingDuration = meetingDuration,
        meetingStatus = meetingStatus,
        type = type,
        actionTime = actionTime,
        deletedTime = deletedTime,
        deliveredTime = deliveredTime ?:0L,
        readTime = readTime ?:0L,
        sentTime =  sentTime ?:0L,
        senderName = senderName,
        cometMessageId = cometMessageId,
        cometChatType = cometChatType ?:"",
        fileName = fileName ?:"",
        fileUrl = fileUrl ?:"",
        fileSize = fileSize ?:0L,
        fileLocalPath = fileLocalPath ?:"",
        isConnectMessage = isConnectMessage,
        isCannedMessage = isCannedMessage
    )


/**
 * The first nine arguments are passed by position, so they must stay in the same order as
 * ChatMessageDaoModel's constructor parameters.
 */
fun ChatMessage.toMessageDaoModel() =
    ChatMessageDaoModel(
        messageId,
        from,
        to,
        messageText,
        meetingDuration,
        meetingStatus,
        type ,
        actionTime,
        deletedTime,
        deliveredTime = deliveredTime,
        readTime = readTime,
        sentTime =  sentTime,
        senderName = senderName,
        cometMessageId = cometMessageId,
        cometChatType = cometChatType,
        fileName = fileName,
        fileUrl = fileUrl,
        fileSize = fileSize,
        fileLocalPath = fileLocalPath,
        isConnectMessage = isConnectMessage,
        isCannedMessage = isCannedMessage
    )
