/*
 * Builds the adapter delegate for search-criteria headers. It claims only SearchByCriteriaHeader
 * items and combines the inflater factory, the binding inflater and the bind configurer.
 */
package app.searchcriteria

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.matches.listing.ListItem

fun createCriteriaDelegate(): AdapterDelegate<List<ListItem>> = adapterDelegateViewBinding(
    viewBinding = BindingInflater,
    on = { data, _, _ -> data is SearchByCriteriaHeader },
    block = DelegateConfigurer,
    layoutInflater = InflaterFactory
)
