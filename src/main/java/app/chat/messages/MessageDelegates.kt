/*
 * Builds the two header-row delegates for the chat adapter with the adapterdelegates view-binding
 * DSL. Each one pairs a layout inflation, an item-type predicate and a bind block that copies the
 * header's value into its dateText view.
 */
package app.chat.messages

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import android.view.LayoutInflater
import app.chat.binding.DateHeaderBinding
import app.chat.binding.NewMessageHeaderBinding
import app.chat.session.SessionDetailsUiState.SessionDetailsState.DateTimeHeader
import app.chat.session.SessionDetailsUiState.SessionDetailsState.NewMessageHeader
import app.model.ChatListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

/**
 * Claims DateTimeHeader items; the predicate guarantees that the item cast in the bind block
 * succeeds, and the binding cast holds because this delegate inflated that binding.
 */
fun createMediaDelegate(): AdapterDelegate<List<ChatListItem>> = adapterDelegateViewBinding(
    { layoutInflater, parent ->
        DateHeaderBinding.inflate(
            layoutInflater,
            parent,
            false
        )
    },
    { item, _, _ -> item is DateTimeHeader },
    { holder ->
        holder.bind {
            (holder.binding() as DateHeaderBinding).dateText.text =
                (holder.item() as DateTimeHeader).value
        }

    },
    { LayoutInflater.from(it.context) }
)


/**
 * Same shape for NewMessageHeader items, writing into the dateText view of its own binding.
 */
fun createVoiceDelegate(): AdapterDelegate<List<ChatListItem>> = adapterDelegateViewBinding(
    { layoutInflater, parent ->
        NewMessageHeaderBinding.inflate(
            layoutInflater,
            parent,
            false
        )
    },
    { item, _, _ -> item is NewMessageHeader },

    { holder ->

        holder.bind {

            (holder.binding() as NewMessageHeaderBinding).dateText.text =
                (holder.item() as NewMessageHeader).value
        }
    },
    { LayoutInflater.from(it.context) }
)
