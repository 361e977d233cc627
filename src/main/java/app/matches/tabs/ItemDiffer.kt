/*
 * Supplies the diff setup for ListItem adapters. One shared callback compares items by equality,
 * and every config built here computes diffs on the same lazily created two-thread pool.
 */
package app.matches.tabs

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import app.matches.listing.ListItem
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object ItemDiffer {

	private val diffCallback = ItemDiffCallback()

	private val threadPool: ExecutorService by lazy {
		Executors.newFixedThreadPool(2, NamedThreadFactory(ThreadNameProvider()))
	}

	class ItemDiffCallback : DiffUtil.ItemCallback<ListItem>() {

		/**
		 * Both checks use equals. An item whose fields change therefore counts as a removal plus
		 * an insertion, not an in-place update.
		 */
		override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean = oldItem == newItem

		override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean = oldItem == newItem

	}

	fun buildAsyncListDiffer(): AsyncDifferConfig<ListItem> {
		// All calls share one two-thread pool for computing diffs off the main thread.
		return AsyncDifferConfig.Builder(diffCallback).setBackgroundThreadExecutor(threadPool).build()
	}

}
