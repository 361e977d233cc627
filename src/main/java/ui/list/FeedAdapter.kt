/*
 * Shows ChatListItem lists by routing each row to a placeholder or transaction delegate.
 * AsyncListDifferDelegationAdapter computes list diffs off the main thread, and after each bind
 * the bound position goes to the optional PositionListener.
 */
package ui.list

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.model.ChatListItem
import app.payment.list.PlaceholderAdapterDelegate
import app.payment.list.TransactionAdapterDelegate
import app.payment.model.TransactionData
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import orderpayment.PositionListener

class FeedAdapter(private val listener : PositionListener?) : AsyncListDifferDelegationAdapter<ChatListItem>(diffCallback) {

    init {
        delegatesManager.addDelegate(PlaceholderAdapterDelegate())
        delegatesManager.addDelegate(TransactionAdapterDelegate())
    }

    companion object {

        private val diffCallback = object : DiffUtil.ItemCallback<ChatListItem>() {

            // TransactionData rows count as the same row when their orderId matches, even if other
            // fields changed. All other items must be equal to match.
            override fun areItemsTheSame(oldItem: ChatListItem, newItem: ChatListItem): Boolean {
                return when {
                    oldItem is TransactionData && newItem is TransactionData -> oldItem.orderId == newItem.orderId

                    else -> {
                        oldItem == newItem
                    }
                }
            }

            // Non-transaction items never report equal contents. Example: two equal placeholders
            // match as the same item but are still rebound on every list submission.
            override fun areContentsTheSame(oldItem: ChatListItem, newItem: ChatListItem): Boolean {
                return when {

                    oldItem is TransactionData && newItem is TransactionData -> oldItem == newItem

                    else -> {
                        false
                    }
                }
            }

        }
    }

    /**
     * This fires on every bind, including rebinds from scrolling and diffs, so the listener may
     * hear the same position many times.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        listener?.onPositionSelected(position)
    }

    /**
     * The payload overload reports the position too, so the listener is notified whichever
     * overload RecyclerView uses.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any?>) {
        super.onBindViewHolder(holder, position, payloads)
        listener?.onPositionSelected(position)
    }
}
