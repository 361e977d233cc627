package app.matches.tabs

import androidx.recyclerview.widget.c_2
import cc.contract.di.ListItem

object MatchesDiffCallbackProvider {
    /**
     * Each call passes a new callback instance to DifferFactory.
     */
    fun createDiffer(): c_2<ListItem> {
        val diffCallback = MatchesDiffCallback()
        return DifferFactory.createDiffer(diffCallback)
    }
}
