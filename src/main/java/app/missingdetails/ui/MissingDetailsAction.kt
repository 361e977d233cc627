/*
 * User actions for the view model: immediate search or debounced input.
 */
package app.missingdetails.ui

sealed class MissingDetailsAction {
    data class Search(val query: String?) :MissingDetailsAction()
    data class OnInputChange(val value: String?, val focus: Boolean):MissingDetailsAction()
}
