/*
 * Renders offer rows in the chat list. The delegate claims each position holding an OfferState and
 * inflates the banner layout. Its inner view holder loads the banner image from the item's url and
 * forwards taps, with the item's config data, to the listener. The holder is an inner class so
 * that it can reach the delegate's listener.
 */
package offers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.OfferDelegateBinding
import app.model.ChatListItem
import app.view.click.setSafeClickListener
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

class OfferDelegate(
    private val listener: OfferClickListener,
) : AdapterDelegate<List<ChatListItem>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = OfferDelegateBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OfferViewHolder(binding)
    }

    override fun isForViewType(items: List<ChatListItem>, position: Int): Boolean {
        return items[position] is OfferState
    }

    override fun onBindViewHolder(
        items: List<ChatListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val item = items[position]
        // The cast assumes this delegate created the holder. That holds because isForViewType only
        // routes OfferState positions here.
        if (item is OfferState) {
            (holder as OfferViewHolder).bind(item)
        }
    }

    inner class OfferViewHolder(
        private val binding: OfferDelegateBinding
    ) : RecyclerView.ViewHolder(binding.layout) {

        fun bind(item: OfferState) {
            // With an empty url, the image and the click listener are cleared.
            if (item.url.isNotEmpty()) {
                binding.offerBanner.let {
                    Glide.with(itemView.context)
                        .load(item.url)
                        .into(it)
                    // The tap handler captures this item's configData. A recycled holder therefore
                    // reports the row it was most recently bound to.
                    it.setSafeClickListener {
                        listener.onOfferClicked(item.configData)
                    }
                }
            } else {
                // Holders are reused across rows. Without this reset, an empty-url row would keep
                // the banner and click handler of an earlier offer.
                Glide.with(itemView.context).clear(binding.offerBanner)
                binding.offerBanner.setOnClickListener(null)
            }
        }
    }
}
