/*
 * Creates a layout-container delegate for the FilterSection singleton. FilterSectionInflater
 * inflates layout_item_filter_section, and each holder goes to FilterSectionConfigurator, which
 * binds nothing because the row is static.
 */
package adapter.delegates

import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import app.matches.listing.ListItem

fun createFilterSectionDelegate(
): AdapterDelegate<List<ListItem>> =

    adapterDelegateLayoutContainer<FilterSection, ListItem>(
        layout = R.layout.layout_item_filter_section,
        on = { item, _, _ -> item is FilterSection },
        block = FilterSectionConfigurator.instance::configure,
        layoutInflater = FilterSectionInflater.instance::inflateView,
    )
