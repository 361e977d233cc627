/*
 * Builds an AdapterDelegate that inflates the option layout for each Selection2, sets the item as
 * the data-binding model and reports taps through onSelected.
 */
package app.ui.countrycode

import app.databinding.CountryCodeOptionBinding
import app.privacy.Selection2
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer

fun createAdapterDelegate(onSelected: (Selection2) -> Unit): AdapterDelegate<List<Selection2>> =
    adapterDelegateLayoutContainer<Selection2, Selection2>(R.layout.item_country_code_option) {
        val binding = CountryCodeOptionBinding.bind(itemView)
        // The bind block runs again whenever the holder is reused, so the click listener is
        // replaced each time to capture the current item.
        bind {
            binding.model = item
            binding.root.setOnClickListener { onSelected(item) }
        }
    }
