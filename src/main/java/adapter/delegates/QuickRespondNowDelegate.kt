/*
 * Builds an adapter delegate for the quick-respond layout, whose button forwards taps to the
 * supplied callback.
 */
package adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.matches.listing.ListItem

object QuickRespondNowDelegate {

    fun createDelegate(clickListener: () -> Unit): AdapterDelegate<List<ListItem>> {
        return adapterDelegate<ListItem, ListItem>(
            layout = R.layout.layout_quick_respond_now_delegate_v2,
            on = { _, _, _ -> false },
            block = {
                val viewHolder = this
                viewHolder.bind {
                    // The button is looked up and its listener replaced on each bind, so only the
                    // latest callback is attached.
                    viewHolder.findViewById<Button>(R.id.btn_quick_response).setOnClickListener {
                        onClick(clickListener, it)
                    }
                }
            },
            layoutInflater = { parent, layout -> LayoutInflater.from(parent.context).inflate(layout, parent, false) }
        )
    }

    /**
     * Passes the click on to clickListener without using the tapped view.
     */
    private fun onClick(clickListener: () -> Unit, view: View) {
        clickListener.invoke()
    }
}
