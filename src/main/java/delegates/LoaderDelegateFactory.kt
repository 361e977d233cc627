/*
 * Builds a list delegate that shows the loader layout for LoaderItem rows and binds no data.
 */
package delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import android.view.LayoutInflater
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.matches.listing.LoaderItem
import app.matches.listing.ListItem

/**
 * attachToRoot is false, so the list attaches the inflated view itself.
 */
internal fun createLoaderDelegate(): AdapterDelegate<List<ListItem>> = adapterDelegate<LoaderItem, ListItem>(
    layout = R.layout.zalvara_live_matches_loader,
    on = { item, _, _ -> item is LoaderItem },
    block = {},
    layoutInflater = { parent, layout -> LayoutInflater.from(parent.context).inflate(layout, parent, false) },
)
