package app.chat2

/** One row of the engagement database's ChatMessageDaoModel, in its column order. */
data class ChatMessageDaoModel(
    val messageId: String,
    val fromId: String,
    val toId: String,
    val messageText: String,
    val meetingDuration: String,
    val meetingStatus: String,
    val type: String,
    val actionTime: Long,
    val version: Long,
    val deliveredTime: Long?,
    val readTime: Long?,
    val sentTime: Long?,
    val cometMessageId: String?,
    val orderKey: Long,
    val mode: Int,
)
