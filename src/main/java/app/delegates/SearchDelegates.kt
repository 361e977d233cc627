/*
 * Two builders for end-of-search rows, both for ShowEndOfSearchListRedirectionToMyMatches items,
 * that differ only in layout and binding class. In each, the action button reports the constants
 * given when the delegate was built.
 */
package app.delegates

import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import app.databinding.EndOfSearchListBinding
import app.databinding.LocationBasedToMyMatchesBinding
import app.matches.listing.ListItem
import listing.ShowEndOfSearchListRedirectionToMyMatches

private fun buildLocationBasedDelegate(
    constants: ProfileTypeConstants,
    onRedirectClick: (ProfileTypeConstants) -> Unit,
) = adapterDelegateLayoutContainer<ShowEndOfSearchListRedirectionToMyMatches, ListItem>(
    R.layout.layout_location_based_to_my_matches
) {
    // Bound once per view holder and reused across binds.
    val binding = LocationBasedToMyMatchesBinding.bind(itemView)
    bind {
        binding.actionButton.setOnClickListener {
            // Passes the builder's constants, not any value from the bound item.
            onRedirectClick(constants)
        }
    }
}

private fun buildEndOfSearchDelegate(
    constants: ProfileTypeConstants,
    onRedirectClick: (ProfileTypeConstants) -> Unit,
) = adapterDelegateLayoutContainer<ShowEndOfSearchListRedirectionToMyMatches, ListItem>(
    R.layout.layout_end_of_search_list
) {
    val binding = EndOfSearchListBinding.bind(itemView)
    bind {
        binding.actionButton.setOnClickListener {
            onRedirectClick(constants)
        }
    }
}
