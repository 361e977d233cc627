/*
 * Fills a sent text-message row and keeps its tick icon in step with the message state. When there
 * are no payloads, bindItem does a full bind of text, timestamp and tick. Otherwise it only swaps
 * the tick icon for each MessageState found among the payloads. setTickIcon maps each state to a
 * drawable.
 */
package app.chat.voicenote2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.chat.ChatScreenUiState
import app.chat.binding.SenderTextMessageBinding
import app.resources2.DrawableRes
import com.zaltedor.data.chat.SessionEvent

class MessageViewHolder(private val binding: SenderTextMessageBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * NOT_SENT and NOT_APPLICABLE reuse the sending drawable. The else branch leaves the current
     * image in place, which on a recycled holder is whatever the previous row showed.
     */
    private fun setTickIcon(binding: SenderTextMessageBinding, messageState: SessionEvent.MessageState) {
        when (messageState) {
            SessionEvent.MessageState.SENDING -> {
                binding.tickMark.setImageResource(DrawableRes.zaltedor_ic_message_sending)
            }

            SessionEvent.MessageState.SENT -> {
                binding.tickMark.setImageResource(DrawableRes.zaltedor_ic_message_sent)
            }

            SessionEvent.MessageState.DELIVERED -> {
                binding.tickMark.setImageResource(DrawableRes.zaltedor_ic_message_delivered)
            }

            SessionEvent.MessageState.READ -> {
                binding.tickMark.setImageResource(DrawableRes.zaltedor_ic_message_read)
            }

            SessionEvent.MessageState.NOT_SENT -> {
                binding.tickMark.setImageResource(DrawableRes.zaltedor_ic_message_sending)
            }

            SessionEvent.MessageState.NOT_APPLICABLE -> {
                binding.tickMark.setImageResource(DrawableRes.zaltedor_ic_message_sending)
            }
            else-> {

            }

        }
    }

    fun bindItem(item: ChatScreenUiState.ChatItem.ChatMessageHolder, payloads: List<Any>?) {
        if (payloads.isNullOrEmpty()) {
            // Normal binding
            binding.textMessage.text = item.chatMessage.message.getText()
            binding.timeStamp.text = item.timeStamp
            // Enum comparison uses declaration order, so the tick is hidden for NOT_APPLICABLE and
            // any state declared before it, and shown for every later state.
            binding.tickMark.visibility = if (item.chatMessage.messageState <= SessionEvent.MessageState.NOT_APPLICABLE) View.GONE else View.VISIBLE
            setTickIcon(binding, item.messageState)
        } else {
            // Handle payload updates when message status changes
           payloads.forEach { nextItem ->
                when {
                    nextItem is SessionEvent.MessageState -> {
                        setTickIcon(binding, nextItem)
                    }
                }
            }
        }
    }
}
