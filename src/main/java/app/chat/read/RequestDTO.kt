/*
 * Input naming the chat profile whose messages are to be marked read.
 */
package app.chat.read

data class RequestDTO (
    val profileId:String
)
