package app.hobbies.ui

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import app.databinding.HobbiesCategoryBinding
import app.hobbies.HobbiesCategoryItem
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.matches.listing.ListItem

/**
 * Creates the adapter delegate for hobbies category items.
 *
 * @param onViewMore Callback triggered when the user requests to see more hobbies in a category.
 * @param onSelectionChanged Callback triggered when a hobby selection changes.
 * @return A configured [AdapterDelegate] for [HobbiesCategoryItem].
 */
fun createHobbiesCategoryDelegate(
    onViewMore: (String) -> Unit,
    onSelectionChanged: (String, String, Boolean) -> Boolean
): AdapterDelegate<List<ListItem>> {
    // The category layout is inflated by CategoryViewFactory; binding is set up in the block
    // below.
    return adapterDelegate<HobbiesCategoryItem, ListItem>(
        layout = R.layout.view_hobbies_category,
        layoutInflater = CategoryViewFactory
    ) {
        // Bound once per view holder; onBind runs again on each rebind, so only per-item values
        // are assigned there.
        val binding = HobbiesCategoryBinding.bind(itemView)

        bind {
            binding.setSelectionListener(item)
            binding.setTextListener(onViewMore)
            binding.setValidator(onSelectionChanged)
        }
    }
}
