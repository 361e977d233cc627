/*
 * Builds the AsyncDifferConfig that list adapters hand to their differ. Each call returns a new
 * config, but all configs share one diff callback and one lazily created pool of two named
 * threads, so diffs from every adapter queue on those same two threads. ProfileId items are
 * matched by id and all other items by full equality.
 */
package app.matches.more

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import app.matches.listing.ListItem
import app.matches.tabs.NamedThreadFactory
import app.matches.tabs.ThreadNameProvider
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import java.util.concurrent.Executors

object MatchesListConfig {
    private val itemDiffCallback = ProfileItemDiffCallback()

    /**
     * The pool is created on the first createDifferConfig call and lives as long as this object;
     * nothing here shuts it down.
     */
    private val sharedDiffExecutor by lazy {
        Executors.newFixedThreadPool(2, NamedThreadFactory(ThreadNameProvider()))
    }

    fun createDifferConfig(): AsyncDifferConfig<ListItem> {
        // Every adapter diffs on one shared two-thread pool.
        val diffExecutor = sharedDiffExecutor

        return AsyncDifferConfig
            .Builder<ListItem>(itemDiffCallback)
            .setBackgroundThreadExecutor(diffExecutor)
            .build()
    }

    private class ProfileItemDiffCallback : DiffUtil.ItemCallback<ListItem>() {
        override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            // Two ProfileId items with the same id but different fields count as one row, so
            // DiffUtil reports a change and rebinds it instead of removing and inserting it.
            return if (oldItem is ProfileId && newItem is ProfileId) {
                oldItem.id == newItem.id
            } else {
                // For every other item type, any field change makes the items count as different
                // rows, so they animate as a remove plus an insert.
                oldItem == newItem
            }
        }

        override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            return oldItem == newItem
        }
    }
}
