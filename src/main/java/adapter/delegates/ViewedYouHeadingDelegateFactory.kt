package adapter.delegates

import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import app.matches.listing.ListItem

/**
 * Creates a delegate for handling the viewed you heading in a RecyclerView.
 *
 * This function generates an AdapterDelegate that is responsible for showing
 * the ViewedYouHeadingItem with the view layout defined by
 * R.layout.contacts_viewed_you_heading_layout.
 *
 * Returns an AdapterDelegate capable of processing ViewedYouHeadingItem instances.
 */
fun createViewedYouHeadingDelegate(): AdapterDelegate<List<ListItem>> =
    adapterDelegateLayoutContainer<ViewedYouHeadingItem, ListItem>(
        R.layout.contacts_viewed_you_heading_layout,
    ) {
        // ViewedYouHeadingItem carries no data, so there is nothing to bind. The inflated layout
        // is shown as it is.
        bind { }
    }
