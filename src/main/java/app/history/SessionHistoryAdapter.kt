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
                        oldItem.message != newItem.message -> {
                            diff.add(newItem.message)
                            return diff
                        }
                        oldItem.timestamp != newItem.timestamp -> {
                            diff.add(newItem.timestamp)
                            return diff
                        }
                        // first() throws NoSuchElementException if either details.items list is
                        // empty.
                        oldItem.details.items.first() != newItem.details.items.first() -> {
                            diff.add(newItem.details.items.first())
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
                        // Only timestamp and message count here, so changes to other fields do not
                        // rebind.
                        oldItem.timestamp == newItem.timestamp && oldItem.message == newItem.message
                    } else {
                        oldItem == newItem
                    }

            override fun areItemsTheSame(oldItem: ChatListItem, newItem: ChatListItem): Boolean =
                    if (oldItem is ConversationItem && newItem is ConversationItem) {
                        // Conversations match by id alone; other items match only when fully
                        // equal, so their edits show as remove plus insert.
                        oldItem.id == newItem.id
                    } else {
                        oldItem == newItem
                    }
        }
    }
}
