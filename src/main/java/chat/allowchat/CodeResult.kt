/*
 * Sealed base for allow-chat outcomes that carry the server's response code.
 */
package chat.allowchat

sealed class CodeResult(open val code: String) : AllowChatResult()
