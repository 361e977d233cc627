/*
 * Builds the adapter delegate that shows date separator rows.
 */
package app.chat.list

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import app.matches.listing.ListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

fun createDateDelegate(): AdapterDelegate<List<ListItem>> {
    // Takes only DateState items. BindingInflater and InflaterFactory inflate the row, and
    // DateBinder fills it.
    return adapterDelegateViewBinding(
        viewBinding = BindingInflater,
        on = { item, _, _ -> item is DateState },
        block = DateBinder,
        layoutInflater = InflaterFactory
    )
}
