/*
 * Notified when a search begins and whenever its match count changes.
 */
package app.chat.search

interface SearchListener {
    fun onSearchStarted()
    fun updateMatchesCount(matchesCount: Int)
}
