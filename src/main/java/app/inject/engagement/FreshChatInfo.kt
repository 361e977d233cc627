/*
 * Groups the user's identity and contact details for a chat support session.
 */
package app.inject.engagement

data class FreshChatInfo(
    val loggerName: String,
    val countryCode: String,
    val memberLogin: String,
    val restoreId: String?,
    val emailId: String,
    val mobileNumber: String
)
