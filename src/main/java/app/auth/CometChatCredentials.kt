/*
 * Holds CometChat session credentials; the private push token still counts in equals and toString.
 */
package app.auth

data class CometChatCredentials(
    val appId: String,
    val authToken: String,
    val region: String,
    val userId: String,
    private val pushNotificationToken: String
)
