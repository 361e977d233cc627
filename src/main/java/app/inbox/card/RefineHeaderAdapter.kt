/*
 * Drives a list whose Header items serve as headers, on top of an async-diffing delegation
 * adapter. Through HeaderBinder, isStickyPosition and getHeaderLayout locate the header for a
 * position, getHeaderType picks its layout, and bindHeader fills the header view. Header clicks
 * are forwarded to the refine listener. Binds report their position to the position listener.
 */
package app.inbox.card

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.RecyclerView

import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.zalvara.android.feature.matches.revamp.data.Header
import app.matches.listing.ListItem

class RefineHeaderAdapter(private val listener: PositionListener,
                          private val refineListener: RefineListener, config: AsyncDifferConfig<ListItem>, manager: AdapterDelegatesManager<List<ListItem>>) : AsyncListDifferDelegationAdapter<ListItem>(config, manager), HeaderBinder {

    override fun bindHeader(header: View?, headerPosition: Int) {
        // Only a Header item is bound. A null view or a non-header item at that index leaves the
        // view untouched, and the index must lie within items.
        if (header != null && items[headerPosition] is Header) {
            val headerItem = items[headerPosition] as Header

            // The refine button shows only for clickable headers and the dot only when indicator
            // is set. GONE removes each one from layout.
            val visibility = if (headerItem.clickable) View.VISIBLE else View.GONE
            val indicatorVisibility = if (headerItem.indicator) ImageView.VISIBLE else View.GONE
            header.findViewById<TextView>(R.id.layoutRefine_txtTitle).text = headerItem.heading
            header.findViewById<ImageButton>(R.id.layouRefine_imgbtn_refine).visibility = visibility
            header.findViewById<ImageView>(R.id.layouRefine_imgDot).visibility = indicatorVisibility
        }
    }

    // Walks back to the nearest header at or before the item, falling back to 0.
    override fun getHeaderLayout(itemPosition: Int): Int {
        var headerPosition = 0
        var position = itemPosition

        // Example: with headers at 0 and 5, position 7 checks 7, 6 and 5, then returns 5. If no
        // header is found down to 0, the loop ends and 0 is returned anyway.
        do {
            if (isStickyPosition(position)) {
                headerPosition = position
                return headerPosition
            }

            --position
        } while (position >= 0)

        return headerPosition
    }

    override fun isStickyPosition(itemPosition: Int): Boolean {
        // A negative position returns false instead of indexing, so a negative start in
        // getHeaderLayout does not read items.
        return if (itemPosition < 0) false else items[itemPosition] is Header
    }

    /**
     * Any position that is not a Header gets the blank header layout.
     */
    override fun getHeaderType(headerPosition: Int): Int {
        return if (items[headerPosition] is Header) {
            R.layout.layout_item_header_v2
        } else {
            R.layout.layout_item_header_blank
        }
    }

    override fun onHeaderClick() {
        refineListener.onRefine()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        listener.onPositionSelected(position)
    }

    /**
     * The position is reported only when payloads are empty, so partial payload updates do not
     * report it again.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        if (payloads.isEmpty()) {
            listener.onPositionSelected(position)
        }
    }
}
