/*
 * Binds one user-sent text message row: the text, a timestamp string, and a tick mark whose icon
 * reflects the message state. bind either fills the whole row or, when payloads are present, only
 * swaps the tick icon for each MessageState found among them, leaving text and time as they were.
 */
package app.chat.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.chat.binding.SenderTextMessageBinding
import app.chat.session.SessionDetailsUiState
import app.resources2.DrawableRes
import com.zaltedor.data.chat.SessionEvent

class MessageViewHolder(
    private val binding: SenderTextMessageBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Several states share an icon: SENDING, NOT_SENT and NOT_APPLICABLE. The else branch leaves
     * the current icon unchanged.
     */
    private fun setMessageStateIcon(messageState: SessionEvent.MessageState) {
        when (messageState) {
            SessionEvent.MessageState.SENDING -> binding.tickMark.setImageResource(DrawableRes.zaltedor_ic_message_sending)
            SessionEvent.MessageState.SENT -> binding.tickMark.setImageResource(DrawableRes.zaltedor_ic_message_sent)
            SessionEvent.MessageState.DELIVERED -> binding.tickMark.setImageResource(DrawableRes.zaltedor_ic_message_delivered)
            SessionEvent.MessageState.READ -> binding.tickMark.setImageResource(DrawableRes.zaltedor_ic_message_read)
            SessionEvent.MessageState.NOT_SENT -> binding.tickMark.setImageResource(DrawableRes.zaltedor_ic_message_sending)
            SessionEvent.MessageState.NOT_APPLICABLE -> binding.tickMark.setImageResource(DrawableRes.zaltedor_ic_message_sending)
            else -> {}
        }
    }

    /**
     * The full bind needs both no payloads and non-blank text. With no payloads and blank text,
     * the else branch has nothing to iterate, so no view changes. The Unit? result comes from the
     * else branch, where a null payload list gives null.
     */
    fun bind(
        item: SessionDetailsUiState.ChatItem.ChatMessageHolder, payloads: List<Any>?
    ): Unit? = if (payloads.isNullOrEmpty() && item.teldetra.content.text.trim()
            .isNotEmpty()
    ) {

        binding.textMessage.setText(item.teldetra.content.text)
        binding.timeStamp.setText(item.configData)
        binding.tickMark.visibility =
            if (item.teldetra.messageState > SessionEvent.MessageState.NOT_APPLICABLE) View.VISIBLE else View.GONE
        // The icon is chosen from item.chatMessages, while visibility above is decided by
        // item.teldetra.messageState.
        setMessageStateIcon(item.chatMessages)
    } else {
        payloads?.forEach {
            // Payload entries that are not a MessageState are ignored.
            if (it is SessionEvent.MessageState) {
                setMessageStateIcon(it)
            }
        }
    }
}
