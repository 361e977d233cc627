package app.chat.list

import app.adapter.ViewBindingDelegate
import cc.contract.di.profiles.ListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

fun createDateDelegate(): AdapterDelegate<List<ListItem>> {
    // Claims only DateState items; the position and list arguments are ignored.
    return ViewBindingDelegate(
        bindingInflater = BindingInflater,
        isForViewType = { item, _, _ -> item is DateState },
        adapterDelegateBinding = DateBinder,
        inflaterFactory = InflaterFactory
    )
}
