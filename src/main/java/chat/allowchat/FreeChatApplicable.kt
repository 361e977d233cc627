/*
 * Outcome chosen when the free-chat policy applies; it keeps the server code.
 */
package chat.allowchat

data class FreeChatApplicable(override val code: String):  CodeResult(code)
