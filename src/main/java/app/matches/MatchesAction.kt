/*
 * Requests that MatchesViewModel.dispatch handles: load an event's first profile ids, or load
 * another page.
 */
package app.matches

sealed class MatchesAction {
    data class FetchProfileIds(val eventId: String): MatchesAction()
    data class FetchMoreProfileIds(val eventId: String, val position: Int): MatchesAction()
}
