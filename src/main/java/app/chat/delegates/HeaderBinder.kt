package app.chat.delegates

import app.adapter.AdapterDelegateBinding
import app.databinding.RecentChatHeaderBinding

internal object HeaderBinder : (AdapterDelegateBinding<RecentChatHeaderItem, RecentChatHeaderBinding>) -> Unit {
    override fun invoke(
        adapterBinding: AdapterDelegateBinding<RecentChatHeaderItem, RecentChatHeaderBinding>,
    ) {
        // HeaderCountBinder reads adapterBinding.item on each bind, so the count follows the
        // current item.
        adapterBinding.onBindWithPayloads(HeaderCountBinder(adapterBinding))
    }
}
