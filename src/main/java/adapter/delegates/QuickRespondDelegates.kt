/*
 * Builds a delegate for the quick-respond layout whose button calls the given callback when
 * clicked.
 */
package adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import android.widget.Button
import app.matches.listing.ListItem
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

fun quickRespondDelegate(clickListener: () -> Unit): AdapterDelegate<List<ListItem>> =
    adapterDelegateLayoutContainer<ListItem, ListItem>(
        R.layout.layout_quick_respond_now_delegate,
        { _, _, _ -> false }) {
        bind {
            // setOnClickListener replaces any earlier listener, so rebinding a recycled view does
            // not stack handlers.
            itemView.findViewById<Button>(R.id.btn_quick_response).setOnClickListener {
                clickListener()
            }
        }
    }
