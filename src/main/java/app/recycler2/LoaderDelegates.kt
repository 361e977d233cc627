/*
 * Adapter delegate that inflates the small horizontal loader layout for any ProfileComparators
 * item. Its block is empty, so nothing in that view is bound or updated.
 */
package app.recycler2

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import app.matches.tabs.ProfileComparators
import app.matches.listing.ListItem
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

fun loaderDelegate(): AdapterDelegate<List<ListItem>> = adapterDelegate<ProfileComparators, ListItem>(
    layout = R.layout.list_item_view_horizontal_loader_small,
    on = { item, _, _ -> item is ProfileComparators },
    block = {
    })
