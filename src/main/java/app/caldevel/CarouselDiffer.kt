package app.caldevel

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import app.matches.listing.PremiumListItem
import app.matches.tabs.NamedThreadFactory
import app.matches.tabs.ThreadNameProvider
import java.util.concurrent.Executors

object CarouselDiffer {

    /**
     * Both checks use full equality, so any edited field makes an item count as a different one
     * rather than a changed one.
     */
    private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PremiumListItem>() {
        override fun areItemsTheSame(
            oldItem: PremiumListItem,
            newItem: PremiumListItem
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: PremiumListItem,
            newItem: PremiumListItem
        ): Boolean {
            return oldItem == newItem
        }
    }

    fun createDiffer(): AsyncDifferConfig<PremiumListItem> {
        // Each call starts a new pool of two named threads; nothing here shuts it down.
        val executorService = Executors.newFixedThreadPool(2, NamedThreadFactory(ThreadNameProvider()))
        return AsyncDifferConfig.Builder(DIFF_CALLBACK).setBackgroundThreadExecutor(executorService).build()
    }
}
