/*
 * Builds the list delegate that draws HideMessageListState items as a hidden-messages notice with
 * an action button. UpgradeItemBinder fills a formatted string from the item's unread count and
 * pronoun, and wires the button to the caller's onUpgradeClick. UpgradeInflaterFactory supplies
 * the inflater from the parent's context, and UpgradeBindingInflater supplies the binding without
 * attaching it.
 */
package app.meet.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import app.chat.list.HideMessageListState
import app.databinding.HiddenMessageBinding
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.matches.listing.ListItem

object UpgradeDelegates {

    // Factory method for creating the upgrade delegate
    fun createUpgradeDelegate(onUpgradeClick: () -> Unit): AdapterDelegate<List<ListItem>> {
        return adapterDelegateViewBinding<HideMessageListState, ListItem, HiddenMessageBinding>(
            UpgradeBindingInflater,
            { item, _, _ -> item is HideMessageListState },
            block = {
                // The binder runs on each bind and reads the current item through
                // binder.item.
                bind(UpgradeItemBinder(this, onUpgradeClick))
            },
            layoutInflater = UpgradeInflaterFactory
        )
    }

    object UpgradeInflaterFactory : (ViewGroup) -> LayoutInflater {
        override fun invoke(viewGroup: ViewGroup) = LayoutInflater.from(viewGroup.context)
    }

    private object UpgradeBindingInflater : (LayoutInflater, ViewGroup) -> HiddenMessageBinding {
        override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup): HiddenMessageBinding {
            // attachToParent is false because the RecyclerView adds item views itself.
            return HiddenMessageBinding.inflate(layoutInflater, viewGroup, false)
        }
    }

    private class UpgradeItemBinder(
        private val binder: AdapterDelegateViewBindingViewHolder<HideMessageListState, HiddenMessageBinding>,
        private val onUpgradeClick: () -> Unit
    ) : (List<Any>) -> Unit {

        override fun invoke(payloads: List<Any>) {
            val binding = binder.binding
            val element = binder.item

            // The string resource takes the unread count and the pronoun as its format arguments,
            // in that order; the text is rebuilt on each bind, so a recycled holder shows the
            // current item's values.
            binding.messageText.text = binding.root.context.resources.getString(
                R.string.you_have_hidden_messages,
                element.unreadMessageCount,
                element.pronoun
            )

            // The listener is replaced on each bind and only calls onUpgradeClick, passing no item
            // data to it.
            binding.actionButton.setOnClickListener { onUpgradeClick() }
        }
    }

}
