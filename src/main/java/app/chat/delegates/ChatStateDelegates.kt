/*
 * Builds an adapter delegate that shows each ChatStateItem as a divider row. The row's bottom text
 * is chosen from the item's text, which is read as a number. A positive count picks a string
 * formatted with that count. Any other value picks a default string with no argument. The binder
 * and inflater provider follow the same detached-inflation pattern as the other delegates.
 */
package app.chat.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import app.chat.header.ChatStateItem
import app.databinding.FilteredOutDividerBinding
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.matches.listing.ListItem

object ChatStateDelegates{

    fun chatStateDelegate(): AdapterDelegate<List<ListItem>> {
        return adapterDelegateViewBinding(
            viewBinding = ChatStateBinder,
            on = { item, _, _ -> item is ChatStateItem },
            block = ChatStateConfigurer,
            layoutInflater = ChatStateInflaterProvider
        )
    }
    object ChatStateInflaterProvider : (ViewGroup) -> LayoutInflater {
        override fun invoke(parent: ViewGroup): LayoutInflater =
            LayoutInflater.from(parent.context)
    }

    object ChatStateBinder :
        (LayoutInflater, ViewGroup) -> FilteredOutDividerBinding {
        override fun invoke(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
        ): FilteredOutDividerBinding {
            return FilteredOutDividerBinding.inflate(
                layoutInflater, parent, false
            )
        }
    }

    object ChatStateConfigurer :
        (AdapterDelegateViewBindingViewHolder<ChatStateItem, FilteredOutDividerBinding>) -> Unit {
        override fun invoke(binding: AdapterDelegateViewBindingViewHolder<ChatStateItem, FilteredOutDividerBinding>) {
            binding.bind {
                // The text must parse as an Int, or toInt throws NumberFormatException during
                // bind. For example, "3" yields title_filtered_out_chats formatted with "3", while
                // "0" or "-2" yields title_filtered_out_chats_default.
                val text = when {
                    binding.item.text.toInt() > 0 -> R.string.title_filtered_out_chats
                    else -> R.string.title_filtered_out_chats_default
                }.let {
                    // Branching on the chosen resource id again means only the counted string is
                    // given the item's text as a format argument.
                    when(it){
                        R.string.title_filtered_out_chats -> binding.getString(it, binding.item.text)
                        else -> binding.getString(it)
                    }
                }

                // Set inside bind, so a recycled row always shows the text for its current item.
                binding.binding.bottomText.text = text
            }
        }
    }
}
