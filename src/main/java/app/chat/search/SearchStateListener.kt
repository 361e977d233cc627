/*
 * Notified when search closes, and on waits with count, extension flag and time.
 */
package app.chat.search

interface SearchStateListener {
    fun onSearchClosed()
    fun onWaitUpdate(matchCount: Int, isWaitingExtended: Boolean, waitTime: Long)

}
