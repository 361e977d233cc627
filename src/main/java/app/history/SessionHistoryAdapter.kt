package app.history

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.teldetra.listener.TeldetraListener
import app.model.ChatListItem
import app.sessionhistory.ConversationItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

/**
 * Diffs submitted lists asynchronously with DIFF_CALLBACK and reports each bound position to
 * positionListener.
 */
class SessionHistoryAdapter(
        private val positionListener: PositionListener,
        sessionHistoryClickListener: TeldetraListener
) : AsyncListDifferDelegationAdapter<ChatListItem>(DIFF_CALLBACK) {

    init {
        delegatesManager.addDelegate(ShimmerAdapterDelegate() as AdapterDelegate<List<ChatListItem>>)
        delegatesManager.addDelegate(SessionHistoryAdapterDelegate(sessionHistoryClickListener) as AdapterDelegate<List<ChatListItem>>)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The listener runs only after the delegate has bound the holder.
        super.onBindViewHolder(holder, position)
        positionListener.onItemBound(position)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ChatListItem>() {
            /** ## Avoid changing the whole list only change one value or item.
             * eg. If we receive a change in message in a message list,
             * we don't want to update the complete list just update the one which received a message.*/
            override fun getChangePayload(
                    oldItem: ChatListItem,
                    newItem: ChatListItem
            ): Any {
                // Only the first differing field goes in the payload, checked as message, then
                // timestamp, then first detail item; other item types get an empty payload.
                val diff: MutableList<Any> = mutableListOf()
                if (oldItem is ConversationItem && newItem is ConversationItem) {
                    return when {
                        oldItem.lastMessage != newItem.lastMessage -> {
                            diff.add(newItem.lastMessage)
                            return diff
                        }
                        oldItem.lastMessageTime != newItem.lastMessageTime -> {
                            diff.add(newItem.lastMessageTime)
                            return diff
                        }
                        // An empty tags list counts as no first tag and adds nothing to the payload.
                        oldItem.lastMessageTypeMetadata.tags.firstOrNull() != newItem.lastMessageTypeMetadata.tags.firstOrNull() -> {
                            newItem.lastMessageTypeMetadata.tags.firstOrNull()?.let { diff.add(it) }
                            return diff
                        }
                        else -> diff
                    }
                } else {
                    return diff
                }
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: ChatListItem, newItem: ChatListItem): Boolean =
                    if (oldItem is ConversationItem && newItem is ConversationItem) {
                        // Only timestamp, message and first tag count here, so changes to other
                        // fields do not rebind.
                        oldItem.lastMessageTime == newItem.lastMessageTime && oldItem.lastMessage == newItem.lastMessage &&
                                oldItem.lastMessageTypeMetadata.tags.firstOrNull() == newItem.lastMessageTypeMetadata.tags.firstOrNull()
                    } else {
                        oldItem == newItem
                    }

            override fun areItemsTheSame(oldItem: ChatListItem, newItem: ChatListItem): Boolean =
                    if (oldItem is ConversationItem && newItem is ConversationItem) {
                        // Conversations match by id alone; other items match only when fully
                        // equal, so their edits show as remove plus insert.
                        oldItem.conversationId == newItem.conversationId
                    } else {
                        oldItem == newItem
                    }
        }
    }
}
