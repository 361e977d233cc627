/*
 * Adds shimmer placeholder rows to a delegate-based RecyclerView adapter by claiming every
 * position that holds LoadingItem. Each row inflates a layout whose root is a ShimmerFrameLayout,
 * and binding leaves it untouched.
 */
package app.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.chat.binding.ShimmerSessionHistoryBinding
import app.model.ChatListItem

open class ShimmerAdapterDelegate : AdapterDelegate<List<ChatListItem>>() {

    /**
     * Any other ChatListItem returns false here, so another delegate must claim it.
     */
    override fun isForViewType(items: List<ChatListItem>, position: Int): Boolean =
        items[position] is LoadingItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ShimmerSessionHistoryBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        return ShimmerViewHolder(binding.root)
    }

    override fun onBindViewHolder(
        items: List<ChatListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // Shimmer has no data
    }

    /**
     * Keeps no child view references because a shimmer row has nothing to bind.
     */
    class ShimmerViewHolder(layout: ShimmerFrameLayout) : RecyclerView.ViewHolder(layout)
}
