/*
 * Outcome meaning chat is refused; it keeps the server code behind the refusal.
 */
package chat.allowchat

data class NotAllowed(override val code: String) : CodeResult(code)
