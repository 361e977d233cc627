/*
 * Builds the delegate for PlaceholderItem entries, showing the viewed-you empty state whose action
 * button calls the given callback.
 */
package adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import app.databinding.ViewedYouEmptyStateBinding
import app.matches.listing.ListItem
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

fun viewMyMatchesDelegate(viewMyMatchesButtonClicked: () -> Unit): AdapterDelegate<List<ListItem>> =
    adapterDelegateLayoutContainer<PlaceholderItem, ListItem>(
        R.layout.viewed_you_empty_state_layout,
        { item, _, _ -> item is PlaceholderItem }
    ) {
        // The binding is created once per view holder and reused on every bind, instead of looking
        // the views up again.
        val binding = ViewedYouEmptyStateBinding.bindView(itemView)
        bind { binding.actionButton.setOnClickListener { viewMyMatchesButtonClicked() } }
    }
