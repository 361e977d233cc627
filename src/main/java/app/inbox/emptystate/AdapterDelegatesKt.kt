package app.inbox.emptystate

import app.matches.listing.QuaveVelFooter
import app.matches.listing.ListItem
import app.matches.listing.LoaderItem
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer

/**
 * Layout-only adapter delegates for the inbox fallback list.
 * Each one matches its item type and inflates a static layout without binding anything.
 */
fun loaderDelegate(): com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<ListItem>> =
    adapterDelegateLayoutContainer<LoaderItem, ListItem>(
        R.layout.list_item_delegate_loader
    ) {}

/**
 * Its type check accepts any ListItem, so the adapter must register it after the more specific
 * delegates, or it would claim their items too.
 */
fun inboxFallbackDelegate(): com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<ListItem>> =
    adapterDelegateLayoutContainer<ListItem, ListItem>(
        R.layout.layout_inbox_fallback_delegate
    ) {}

/**
 * Renders QuaveVelFooter items with the filter section layout; nothing from the footer item
 * reaches the view.
 */
fun filterSectionDelegate(): com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<ListItem>> =
    adapterDelegateLayoutContainer<QuaveVelFooter, ListItem>(
        R.layout.layout_item_filter_section
    ) {}
