/*
 * Creates the adapter delegate for recent-chat header rows. It matches any RecentChatHeaderItem
 * regardless of list or position, and uses named arguments to wire up the header inflaters and the
 * setup block.
 */
package app.chat.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.databinding.RecentChatHeaderBinding
import app.matches.listing.ListItem

object RecentChatHeaderDelegates {
    fun createDelegate(): AdapterDelegate<List<ListItem>> {
        return adapterDelegateViewBinding<RecentChatHeaderItem, ListItem, RecentChatHeaderBinding>(
            viewBinding = HeaderBindingInflater,
            on = { item, _, _ -> item is RecentChatHeaderItem },
            block = HeaderBinder,
            layoutInflater = HeaderInflater
        )
    }
}
