/*
 * Extends ProfileInfo with message text, message type and meet status.
 */
package app.chat.message

interface MemberMessage : ProfileInfo {

    val message: String
    val messageType: String
    val meetStatus:String

}
