/*
 * Builds the adapter delegate that shows the empty-chat-list row for EmptyChatListState items. It
 * pairs the carousel inflaters with a binder that passes the chosen redirection on to the caller's
 * callback.
 */
package app.chat.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.feature.chat.presentation.recent_chat.delegates.ChatScreenRedirection
import app.databinding.EmptyChatListBinding
import app.matches.listing.ListItem

object FreeChatMatchesDelegates {
    fun createDelegate(onRedirectionClick: (chatEntryPointType: ChatScreenRedirection) -> Unit): AdapterDelegate<List<ListItem>> {
        // Only EmptyChatListState items take this view type; the list and position arguments are
        // ignored.
        return adapterDelegateViewBinding<EmptyChatListState, ListItem, EmptyChatListBinding>(
            CarouselBindingInflater,
            { item: ListItem, _: List<ListItem>, _: Int ->
                item is EmptyChatListState
            }, CarouselInflater
        ) {
                // Each view holder gets its own binder that holds a reference to the holder. Every
                // bind therefore reads the item the holder currently shows, not the one it was
                // created with.
                bind(CarouselRedirectionBinder(this, onRedirectionClick))
            }
    }
}
