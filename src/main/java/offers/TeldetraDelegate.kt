/*
 * An adapter delegate that takes the chat list items that are TeldetraListingData and draws each
 * as a card with the teldetra's name and presence status. The chat button passes the item's
 * teldetra and config data to the listener's onTeldetraSelected, and the call button passes them
 * to onTeldetraSelectedAlt.
 */
package offers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.TeldetraDelegateBinding
import app.evvelia.TeldetraListingViewModel
import app.model.ChatListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zaltedor.data.astrollogers.model.TeldetraListingData
import teldetra.events.TeldetraListener

/**
 * The teldetra listing's row (TeldetraAdapter.addTeldetraDelegate): a teldetra's card with its name and presence; its chat
 * and call hand the row's teldetra and config to the listener (onTeldetraSelected, onTeldetraSelectedAlt).
 */
class TeldetraDelegate(
    private val listener: TeldetraListener,
    private val presenter: TeldetraListingViewModel
) : AdapterDelegate<List<ChatListItem>>() {

    /**
     * Only TeldetraListingData positions are handled here, and the casts in onBindViewHolder
     * depend on this check.
     */
    override fun isForViewType(items: List<ChatListItem>, position: Int): Boolean = items[position] is TeldetraListingData

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        TeldetraViewHolder(TeldetraDelegateBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener)

    /**
     * Payloads are ignored, so every bind sets all the texts and listeners again.
     */
    override fun onBindViewHolder(items: List<ChatListItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as TeldetraViewHolder).bind(items[position] as TeldetraListingData)
    }

    class TeldetraViewHolder(
        private val binding: TeldetraDelegateBinding,
        private val listener: TeldetraListener
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TeldetraListingData) {
            binding.detailSection.tvTeldetraName.text = item.teldetra.details.name
            binding.detailSection.tvTeldetraStatus.text = item.teldetra.presence.status
            // The listeners are set again on each bind, so a recycled holder's buttons act on the
            // item now shown and not on an earlier one.
            binding.chatButton.setOnClickListener { listener.onTeldetraSelected(item.teldetra, item.configData) }
            binding.callButton.setOnClickListener { listener.onTeldetraSelectedAlt(item.teldetra, item.configData) }
        }
    }
}
