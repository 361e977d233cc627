/*
 * Sealed root of every outcome the allow-chat check can return.
 */
package chat.allowchat

sealed class AllowChatResult
