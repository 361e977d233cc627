/*
 * Builds the delegate for date header rows. It matches only DateTimeHeader items, inflates
 * DateHeaderBinding without attaching it to the parent, and writes the header's value string into
 * dateText.
 */
package app.inbox.anim

import android.view.LayoutInflater
import android.view.ViewGroup
import app.chat.ChatScreenUiState.ChatScreenState.DateTimeHeader
import app.chat.binding.DateHeaderBinding
import app.model.ChatListItem
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

fun createTextMessageDelegate() =
    adapterDelegateViewBinding<DateTimeHeader, ChatListItem, DateHeaderBinding>(
        { layoutInflater: LayoutInflater, parent: ViewGroup ->
            DateHeaderBinding.inflate(layoutInflater, parent, false)
        },
        { item, items, pos ->
            item is DateTimeHeader
        }
    ) {
        bind {
            binding.dateText.text = item.value
        }
    }
