/*
 * Builds the adapter delegate for Header items. HeaderInflater creates the view and a
 * HeaderItemBinding is made once per holder. On each bind, the current header is pushed into the
 * binding and row taps are wired to RefineListener.onRefine.
 */
package adapter.delegates

import android.view.View
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.zalvara.android.feature.matches.revamp.data.Header
import app.databinding.HeaderItemBinding
import app.matches.listing.ListItem
import app.inbox.card.RefineListener

fun createHeaderDelegate(
    refineListener: RefineListener,
): AdapterDelegate<List<ListItem>> =

    adapterDelegateLayoutContainer<Header, ListItem>(
        layout = R.layout.layout_item_header,
        on = { item, _, _ -> item is Header },
        block = {
            val holder = this
            val binding = HeaderItemBinding.bind(holder.itemView)
            holder.bind {
                binding.header = holder.item
                // The listener is cleared with null for non-clickable headers because holders are
                // recycled, and a listener left from an earlier clickable header would otherwise
                // still fire.
                binding.layout.setOnClickListener(
                    if (holder.item.clickable)
                        View.OnClickListener { refineListener.onRefine() }
                    else
                        null
                )
            }
        },
        layoutInflater = HeaderInflater.instance::inflateView
    )
