/*
 * Sealed actions: a stateless reset, or an update carrying ListItems.
 */
package app.matches.listing

sealed class ListUiAction {
    object ListReset:ListUiAction()
    data class UpdateUI(val displayableItem: List<ListItem>): ListUiAction()

}
