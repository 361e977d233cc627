/*
 * Setup block for the recent-chat header delegate. The library runs it when a view holder is
 * created, and it registers a HeaderCountBinder that rewrites the header text on every later bind.
 */
package app.chat.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import app.databinding.RecentChatHeaderBinding

internal object HeaderBinder : (AdapterDelegateViewBindingViewHolder<RecentChatHeaderItem, RecentChatHeaderBinding>) -> Unit {
    override fun invoke(
        adapterBinding: AdapterDelegateViewBindingViewHolder<RecentChatHeaderItem, RecentChatHeaderBinding>,
    ) {
        adapterBinding.bind(HeaderCountBinder(adapterBinding))
    }
}
