/*
 * ProfileAction holding a plain String profile id, unlike NegativeAction, which takes a ProfileId.
 */
package app.matches.action

data class OnConnectGated(
    val profileId: String
) : ProfileAction()
