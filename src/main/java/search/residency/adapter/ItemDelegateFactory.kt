/*
 * Builds a list adapter delegate that draws ConfirmedBannerItem entries with the tips banner
 * layout. A tap on the root runs only the onClick passed to the factory; nothing from the bound
 * item is read.
 */
package search.residency.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import android.view.LayoutInflater
import app.databinding.EventTipsBannerBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import eventlist.ConfirmedBannerItem
import eventlist.EventListItem

object ItemDelegateFactory {
    fun createDelegate(onClick: () -> Unit): AdapterDelegate<List<EventListItem>> =
        adapterDelegateViewBinding<ConfirmedBannerItem, EventListItem, EventTipsBannerBinding>(
            viewBinding = { layoutInflater, viewGroup -> EventTipsBannerBinding.inflate(layoutInflater, viewGroup, false) },
            on = { item, _, _ -> item is ConfirmedBannerItem },
            block = {
                val holder = this
                holder.bind { payloads ->
                    holder.binding.root.setOnClickListener {
                        // The listener is set again on every bind, replacing the previous one, and
                        // payloads are not used.
                        onClick()
                    }
                }
            },
            layoutInflater = { viewGroup -> LayoutInflater.from(viewGroup.context) },
        )
}
