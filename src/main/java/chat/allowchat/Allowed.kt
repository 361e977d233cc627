/*
 * Outcome meaning chat is permitted; it keeps the server code that led to it.
 */
package chat.allowchat

data class Allowed(override val code: String) : CodeResult(code)
