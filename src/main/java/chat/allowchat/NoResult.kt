/*
 * Codeless singleton outcome, returned when the allow-chat call fails or yields no data.
 */
package chat.allowchat

object NoResult : AllowChatResult()
