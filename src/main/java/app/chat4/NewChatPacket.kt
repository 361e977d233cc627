/*
 * Carries one chat message with its file details; its timestamps and chat code may be null.
 */
package app.chat4

/**
 * Java callers get extra constructors that leave out defaulted fields, last ones first.
 */
data class NewChatPacket @JvmOverloads constructor(
    val messageId:String,
    val from:String,
    val to:String,
    val messageText:String,
    val sentTime:Long? = null,
    val deliveredTime:Long? = null,
    val readTime:Long? = null,
    val chatCode:String? = null,
    val actionTime:Long? = null,
    val fileName:String,
    val fileUrl:String,
    val cometChatType:String,
    val fileSize:Long,
    val fileLocalPath:String
)
