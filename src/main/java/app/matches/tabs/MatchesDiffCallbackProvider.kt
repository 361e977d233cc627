/*
 * Builds an AsyncDifferConfig for ListItem lists through DifferFactory, with a new
 * MatchesDiffCallback for each call.
 */
package app.matches.tabs

import androidx.recyclerview.widget.AsyncDifferConfig
import app.matches.listing.ListItem

object MatchesDiffCallbackProvider {
    fun createDiffer(): AsyncDifferConfig<ListItem> {
        val diffCallback = MatchesDiffCallback()
        return DifferFactory.createDiffer(diffCallback)
    }
}
