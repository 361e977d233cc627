/*
 * Value object for an outgoing media file message. When they are not supplied, the id is a random
 * UUID and the time is the current epoch milliseconds, while file_name and fileUri must always be
 * given. All seven fields decide equality and the hash, so two messages built with default ids
 * will not match unless the same id and time are passed in.
 */
package app.chat.event

import java.util.UUID

class NewChatMediaFileMessage(
    val id: String = UUID.randomUUID().toString(),
    val time: Long = System.currentTimeMillis(),
    val file_name: String,
    val file_url: String = "",
    val comet_chat_type: String = "",
    val file_size: Long = 0L,
    val fileUri: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewChatMediaFileMessage) return false

        if (id != other.id) return false
        if (time != other.time) return false
        if (file_name != other.file_name) return false
        if (file_url != other.file_url) return false
        if (comet_chat_type != other.comet_chat_type) return false
        if (file_size != other.file_size) return false
        if (fileUri != other.fileUri) return false

        return true
    }

    /**
     * Fold with multiplier 31 in constructor order; time and file_size, being Long, hash as their
     * high and low 32 bits XORed.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + file_name.hashCode()
        result = 31 * result + file_url.hashCode()
        result = 31 * result + comet_chat_type.hashCode()
        result = 31 * result + file_size.hashCode()
        result = 31 * result + fileUri.hashCode()
        return result
    }

    override fun toString(): String {
        return "NewChatMediaFileMessage(id=$id, time=$time, file_name=$file_name, file_url=$file_url, comet_chat_type=$comet_chat_type, file_size=$file_size, fileUri=$fileUri)"
    }

}
