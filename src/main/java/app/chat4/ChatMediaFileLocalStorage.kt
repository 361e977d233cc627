/*
 * Records a chat message's stored media file: type, size, location, sort key.
 */
package app.chat4

data class ChatMediaFileLocalStorage(
    val messageID: String,
    val fileType: String,
    val fileSize: String,
    val fileLocation: String,
    val orderKey: Long = 0
)
