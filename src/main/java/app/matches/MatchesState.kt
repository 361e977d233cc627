/*
 * States that MatchesViewModel posts: a loading flag, a first or a later list of profile ids,
 * idle, or completion.
 */
package app.matches

sealed class MatchesState {
    object Idle: MatchesState()
    data class Loading(val loading: Boolean): MatchesState()
    data class LoadMatches(val list: List<String?>): MatchesState()
    data class LoadPaginatedMatches(val list: List<String?>): MatchesState()
    object Completed: MatchesState()
}
