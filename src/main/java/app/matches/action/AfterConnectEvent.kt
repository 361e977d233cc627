/*
 * Profile event identifying a profile by plain string ID after connecting.
 */
package app.matches.action

data class AfterConnectEvent(
    val profileId: String
) : ProfileEvent()
