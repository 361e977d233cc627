package app.ui.textexpand

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

/**
 * Builds the adapter delegate for WaitingVideoInfo rows only. Other WaitingItem types are not
 * handled here.
 */
object ExpandableTextDelegate {
    // create a factory function for the delegate
    fun createDelegate(): AdapterDelegate<List<WaitingItem>> =
        // return a typesafe delegate
        adapterDelegateViewBinding(
            viewBinding = ItemBindingInflater,
            // delegate is only used for WaitingVideoInfo items
            on = { item, _, _ -> item is WaitingItem.WaitingVideoInfo },
            block = TextBindingConfigurator,
            layoutInflater = InflaterProvider
        )
}
