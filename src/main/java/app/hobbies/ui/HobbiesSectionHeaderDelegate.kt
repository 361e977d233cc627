package app.hobbies.ui

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import app.hobbies.HobbiesEditParams
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.matches.listing.ListItem

/**
 * Creates the adapter delegate for the hobbies section header.
 *
 * @return A configured [AdapterDelegate] for [HobbiesEditParams] (Section Header).
 */
fun createSectionHeaderDelegate(): AdapterDelegate<List<ListItem>> {
    // Inflation and binding are handed to singleton objects, so this only pairs the header layout
    // with them.
    return adapterDelegate<HobbiesEditParams, ListItem>(
        layout = R.layout.hobbies_section_header,
        layoutInflater = SectionHeaderViewFactory,
        block = SectionHeaderBinder
    )
}
