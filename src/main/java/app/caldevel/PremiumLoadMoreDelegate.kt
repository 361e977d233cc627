/*
 * Builds the delegate for the carousel's trailing loader item, which turns a tap into a request
 * for more featured profiles.
 */
package app.caldevel

import app.databinding.PremiumPlusLoadMoreBinding
import app.matches.listing.CarouselLoader
import app.matches.listing.PremiumListItem
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

/**
 * Delegate for the [CarouselLoader] item; a click on it asks for more featured profiles.
 */
fun premiumLoadMoreDelegate(onLoadMoreClick: (ProfileTypeConstants) -> Unit
): AdapterDelegate<List<PremiumListItem>> {
    // The item type parameters limit this delegate to CarouselLoader entries within a
    // PremiumListItem list.
    return adapterDelegateLayoutContainer<CarouselLoader, PremiumListItem>(
        R.layout.list_item_delegate_premium_plus_load_more
    ) {
        val binding = PremiumPlusLoadMoreBinding.bind(itemView)
        // The binding is made once per view holder, while the listener is set again on each bind
        // and always passes the featured type.
        bind { binding.root.setOnClickListener { onLoadMoreClick(ProfileTypeConstants.featured) } }
    }
}
