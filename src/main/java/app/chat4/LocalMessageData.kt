/*
 * Holds a sender id, an optional display name and message text.
 */
package app.chat4

data class LocalMessageData(
    val from:String,
    val name: String?,
    val message:String
)
