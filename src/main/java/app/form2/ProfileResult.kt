/*
 * Closed set of outcomes: idle, created with a url, cookies and salt token, or a nullable message.
 */
package app.form2

sealed class ProfileResult {
    object Idle : ProfileResult()
    data class ProfileCreated(
        val url: String,
        val cookies: Map<String, String>,
        val contactSaltToken: String
    ) : ProfileResult()

    data class Message(val data: String?) : ProfileResult()
}
