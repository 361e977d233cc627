/*
 * Screen intents: add or remove a selected profile id, accept the selection, or start.
 */
package app.state3

/**
 * User intents handled by BelveVanViewModel.onAction.
 */
sealed class ViewAction {
    data class CacheConnectedId(val profileId: String) : ViewAction()
    data class RemoveConnectedId(val profileId: String) : ViewAction()
    data object AcceptSelectedProfiles : ViewAction()
    data object Start : ViewAction()
}
