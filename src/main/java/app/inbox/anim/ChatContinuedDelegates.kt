/*
 * Builds the adapter delegate for promotional-session-end rows. It matches only
 * PromotionalSessionEnd items and inflates its binding without attaching it to the parent, because
 * RecyclerView attaches rows itself.
 */
package app.inbox.anim

import android.view.LayoutInflater
import android.view.ViewGroup
import app.chat.PromotionalSessionEnd
import app.chat.binding.PromotionalSessionEndBinding
import app.chat.res.StringResources
import app.model.ChatListItem
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

fun createChatContinuedDelegate() =
    adapterDelegateViewBinding<PromotionalSessionEnd, ChatListItem, PromotionalSessionEndBinding>(
        { layoutInflater: LayoutInflater, parent: ViewGroup ->
            PromotionalSessionEndBinding.inflate(layoutInflater, parent, false)
        },
        { item, items, pos ->
            item is PromotionalSessionEnd
        }
    ) {
        bind {
            // The item's rate fills the format argument of the your_chat_continued_at string.
            binding.continuedAtText.text =
                getString(StringResources.your_chat_continued_at, item.rate)
        }
    }
