/*
 * Renders SecondItem entries in a delegate-based list adapter with the header loading layout. The
 * adapter asks isForViewType for each position and creates a holder from that layout. Binding does
 * nothing because the layout carries no item data.
 */
package banners

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MatchesHeaderLoadingBinding
import app.matches.listing.ListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

class SecondItemDelegate : AdapterDelegate<List<ListItem>>() {

    inner class SecondItemViewHolder(
        private val binding: MatchesHeaderLoadingBinding
    ) : RecyclerView.ViewHolder(binding.root) {

    }

    override fun isForViewType(items: List<ListItem>, position: Int): Boolean {
        return items[position] is SecondItem
    }

    /**
     * Left empty because the inflated header is static, so a recycled holder needs no rebinding.
     */
    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {

    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = MatchesHeaderLoadingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return SecondItemViewHolder(binding)
    }
}
