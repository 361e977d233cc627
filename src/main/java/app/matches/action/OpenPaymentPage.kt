/*
 * Profile event carrying the string ID of the profile for the payment page.
 */
package app.matches.action

data class OpenPaymentPage(
    val profileId: String
) : ProfileEvent()
