package app.matches.tabs

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import app.matches.listing.ListItem
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object ItemDiffer {

	private val diffCallback = ItemDiffCallback()

	class ItemDiffCallback : DiffUtil.ItemCallback<ListItem>() {

		override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean = oldItem == newItem

		// Identity is full equality, so an item whose contents change is diffed as a removal plus
		// an insertion, not an update.
		override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean = oldItem == newItem

	}

	fun buildAsyncListDiffer(): AsyncDifferConfig<ListItem> {
		// Each call creates its own two-thread pool for computing diffs off the main thread.
		val threadPool: ExecutorService = Executors.newFixedThreadPool(2, NamedThreadFactory(ThreadNameProvider()))
		return AsyncDifferConfig.Builder(diffCallback).setBackgroundThreadExecutor(threadPool).build()
	}

}
