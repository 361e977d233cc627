/*
 * Builds a view-binding adapter delegate that shows EmptyRefineListItem rows with the layout from
 * BindingInflater and passes action button taps to the optional onClick callback.
 */
package adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.matches.listing.ListItem

fun createClickableDelegate(
    onClick: (() -> Unit)?
): AdapterDelegate<List<ListItem>> =

    adapterDelegateViewBinding(
        viewBinding = BindingInflater.instance,
        on = { item, _, _ -> item is EmptyRefineListItem },
        configure = { binding ->
            with(binding) {
                // When onClick is null, the listener is still set, but a tap does nothing.
                viewBinding.actionButton.setOnClickListener { onClick?.invoke() }
            }
        },
        layoutInflater = ParentInflater.instance
    )
