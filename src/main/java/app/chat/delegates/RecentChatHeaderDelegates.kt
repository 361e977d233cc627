package app.chat.delegates

import app.adapter.ViewBindingDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.databinding.RecentChatHeaderBinding
import model.ListItem

object RecentChatHeaderDelegates {
    fun createDelegate(): AdapterDelegate<List<ListItem>> {
        // Claims only RecentChatHeaderItem; HeaderBinder sets the plural count text whenever the
        // holder is bound.
        return ViewBindingDelegate<ListItem, RecentChatHeaderItem, RecentChatHeaderBinding>(
            viewBindingInflater = HeaderBindingInflater,
            isForViewType = { item, _, _ -> item is RecentChatHeaderItem },
            onBindViewHolder = HeaderBinder,
            inflater = HeaderInflater
        )
    }
}
