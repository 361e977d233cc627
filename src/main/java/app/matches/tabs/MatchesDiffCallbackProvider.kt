package app.matches.tabs

import androidx.recyclerview.widget.AsyncListDiffer
import app.matches.listing.ListItem

object MatchesDiffCallbackProvider {
    /**
     * Each call passes a new callback instance to DifferFactory.
     */
    fun createDiffer(): AsyncListDiffer<ListItem> {
        val diffCallback = MatchesDiffCallback()
        return DifferFactory.createDiffer(diffCallback)
    }
}
