/*
 * Declares a suspending step that appends entries to a listing in place.
 */
package profile.banner

import app.matches.listing.ListItem

interface ListEntryAppender {
    suspend fun appendEntries(mainList: MutableList<ListItem>)
}
