package adapter.delegates

import android.view.View
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.zalvara.android.feature.matches.revamp.data.Header
import app.matches.listing.ListItem
import app.databinding.ItemHeaderV2Binding
import app.inbox.card.RefineListener

/**
 * Creates a header delegate for handling specific list items.
 *
 * This function creates and returns an AdapterDelegate, which is responsible for
 * inflating and binding views for items of type `Header`. It takes a listener for
 * handling clicks on the header.
 *
 * @param refineListener A listener for handling refinement actions triggered by
 *                       clicks on a clickable header.
 * @return An AdapterDelegate that can handle the creation of view holders and
 *         binding of views for `Header` items.
 */
fun createHeaderDelegate(refineListener: RefineListener): AdapterDelegate<List<ListItem>> =
    adapterDelegateLayoutContainer<Header, ListItem>(R.layout.layout_item_header_v2) {
        // Bound once per view holder and reused on every later bind of that holder.
        val binding = ItemHeaderV2Binding.bind(itemView)
        bind {
            binding.header = item

            // Passing null when the header is not clickable clears any listener left by an earlier
            // header on this recycled view. Otherwise a stale tap could still call onRefine.
            binding.rootLayout.setOnClickListener(
                if (item.clickable) View.OnClickListener { refineListener.onRefine() } else null
            )
        }
    }
