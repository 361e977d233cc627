/*
 * Builds a list adapter delegate that draws ResidencyItem entries with the upgrade banner layout.
 * On each bind it installs a click listener on the root. A tap first runs the onClick passed to
 * the factory, then the bound item's own onClick.
 */
package search.residency.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import android.view.LayoutInflater
import app.databinding.FenteRioUpgradeBannerBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import eventlist.EventListItem
import eventlist.ResidencyItem

object HeaderDelegateFactory {
    fun createDelegate(onClick: () -> Unit): AdapterDelegate<List<EventListItem>> =
        adapterDelegateViewBinding<ResidencyItem, EventListItem, FenteRioUpgradeBannerBinding>(
            viewBinding = { layoutInflater, viewGroup -> FenteRioUpgradeBannerBinding.inflate(layoutInflater, viewGroup, false) },
            on = { item, _, _ -> item is ResidencyItem },
            block = {
                val holder = this
                holder.bind { payloads ->
                    holder.binding.root.setOnClickListener {
                        // The listener replaces the previous one on every bind. It reads
                        // holder.item at tap time, so it calls the currently bound item's
                        // callback. Payloads are ignored.
                        onClick()
                        holder.item.onClick.invoke()
                    }
                }
            },
            layoutInflater = { viewGroup -> LayoutInflater.from(viewGroup.context) },
        )
}
