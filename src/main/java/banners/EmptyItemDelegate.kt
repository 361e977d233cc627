/*
 * Renders EmptyItem entries in a delegate-based list adapter as a static loading card. The adapter
 * asks isForViewType for each position and creates a holder from the loading-state layout. Binding
 * does nothing because the layout carries no item data.
 */
package banners

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MatchesCardLoadingStateBinding
import app.matches.listing.ListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

class EmptyItemDelegate : AdapterDelegate<List<ListItem>>() {

    inner class EmptyItemViewHolder(
        private val binding: MatchesCardLoadingStateBinding
    ) : RecyclerView.ViewHolder(binding.root) {

    }

    override fun isForViewType(items: List<ListItem>, position: Int): Boolean {
        return items[position] is EmptyItem
    }

    /**
     * Left empty because the inflated card is static, so a recycled holder needs no rebinding.
     */
    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {

    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = MatchesCardLoadingStateBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return EmptyItemViewHolder(binding)
    }
}
