package com.zalvara.android.feature.chat.data.chat_message.repository.dao.model

/**
 * A row of ChatMediaFileLocalStorageDaoModel: where the file of one chat message is stored on the device.
 */
data class ChatMediaFileLocalStorageDaoModel(
    val messageID: String,
    val fileType: String,
    val fileSize: String,
    val fileLocation: String,
    val orderKey: Long,
)
