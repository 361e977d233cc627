/*
 * Carries the id of the profile that the allow-chat check evaluates.
 */
package chat.allowchat

data class AllowChatRequest(val profileId: String)
