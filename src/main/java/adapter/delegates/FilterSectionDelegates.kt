package adapter.delegates

import adapter.LayoutContainerDelegate
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.matches.listing.ListItem

/**
 * Matches only the FilterSection object, so every such row shares one static layout.
 */
fun createFilterSectionDelegate(
): AdapterDelegate<List<ListItem>> =

    LayoutContainerDelegate(
        layoutRes = R.layout.layout_item_filter_section,
        isForViewType = { item, _, _ -> item is FilterSection },
        configure = FilterSectionConfigurator.instance::configure,
        viewInflater = FilterSectionInflater.instance::inflateView,
    )
