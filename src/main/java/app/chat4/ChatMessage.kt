package app.chat4

/**
 * Only fileLocalPath is var; changing it alters equals and hashCode, so an instance stored in a
 * hash set or map key can no longer be found. Callers need only messageId, from, to and
 * messageText; times default to 0.
 */
data class ChatMessage(
    val messageId: String,
    val cometMessageId: Int = 0, // CometChat's internal message id
    val from: String,
    val to: String,
    val messageText: String,
    val meetingDuration: String = "",
    val meetingStatus: String = "",
    val type: String = "",
    val actionTime: Long = 0L, // time when the writer takes action on message
    val deletedTime: Long = 0L, // time when the message was deleted
    val deliveredTime: Long = 0L, // time when the message was delivered
    val readTime: Long = 0L, // time when the recipient read the message
    val sentTime: Long = 0L, // time when the message was sent from the sender
    val senderName: String? = null,
    val cometChatType: String = "",
    val fileName: String = "", // file name if its a file or image
    val fileUrl: String = "", // remote location of a file not downloaded locally
    val fileSize: Long = 0L,
    var fileLocalPath: String = "", // local path of the file on the device
    val metaData: Map<String, String> = emptyMap(),
    val isConnectMessage: Boolean = false,
    val profileType: String = "def",
    val isCannedMessage: Boolean = false
)
